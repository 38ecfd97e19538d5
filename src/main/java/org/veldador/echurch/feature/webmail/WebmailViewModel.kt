package org.veldador.echurch.feature.webmail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.WmInboxPage
import org.veldador.echurch.core.network.WmMessage
import org.veldador.echurch.core.network.WmSettings
import org.veldador.echurch.core.network.WmSettingsRequest

/**
 * Drives the webmail client. A single ViewModel owns every pane
 * (settings / inbox / reader / compose).
 */
class WebmailViewModel(
  internal val repo: MailRepository,
) : ViewModel() {

  // ─── State (Compose observable) ───────────────────────────────────────────

  /** Which pane of the master–detail layout is showing. */
  var pane by mutableStateOf(WebmailScreen.Loading)
    internal set
  /** Active folder key (the first value of one of [folders]). */
  var folder by mutableStateOf("inbox")
    internal set
  /** 1-based visible page (newest page first). */
  var page by mutableStateOf(1)
    internal set

  var inbox by mutableStateOf<WmInboxPage?>(null)
    internal set
  var inboxLoading by mutableStateOf(false)
    internal set
  var inboxError by mutableStateOf<String?>(null)
    internal set

  var message by mutableStateOf<WmMessage?>(null)
    internal set
  var messageLoading by mutableStateOf(false)
    internal set
  var messageError by mutableStateOf<String?>(null)
    internal set

  // Compose
  var composeTo by mutableStateOf("")
  var composeSubject by mutableStateOf("")
  var composeBody by mutableStateOf("")
  var sending by mutableStateOf(false)
    internal set
  var composeError by mutableStateOf<String?>(null)
    internal set
  var composeSent by mutableStateOf(false)
    internal set

  // Settings pane
  var settings by mutableStateOf<WmSettings?>(null)
    internal set
  var settingsSaving by mutableStateOf(false)
    internal set
  var settingsError by mutableStateOf<String?>(null)
    internal set
  var settingsNotice by mutableStateOf<String?>(null)
    internal set
  var settingsErrorFromDisconnect by mutableStateOf(false)
    internal set

  /** UID of the open message (so the reader can retry a failed load). */
  internal var messageUid: Int? = null

  // ─── Lifecycle ────────────────────────────────────────────────────────────

  internal var settingsKnown = false
  private var bootstrapJob: Job? = null

  /**
   * Load mailbox settings, then (if configured) the first inbox, else the
   * settings pane. A running bootstrap is cancelled first.
   */
  fun bootstrap() {
    // Cancel any running bootstrap so an older one cannot overwrite pane or settings after this
    // one finishes.
    bootstrapJob?.cancel()
    bootstrapJob = viewModelScope.launch {
      pane = WebmailScreen.Loading
      ObserveSettingsAction(this@WebmailViewModel)(this)
    }
  }

  /** Show the settings pane, fetch the settings, then load the inbox. */
  internal fun openSettingsThenInbox() {
    viewModelScope.launch {
      pane = WebmailScreen.Settings
      InitialLoadJob(this@WebmailViewModel)()
    }
  }

  /** Entry hook: load the first inbox once; on re-entry refresh if not viewing mail. */
  fun open() {
    // Reader, compose and settings panes are left untouched on re-entry, so an open message or
    // draft survives.
    if (!settingsKnown) {
      bootstrap()
    } else if (pane == WebmailScreen.Inbox || pane == WebmailScreen.Loading) {
      loadInbox(folder, page)
    }
  }

  // ─── Navigation ───────────────────────────────────────────────────────────

  /** Map a network error to user-facing copy; offline errors get a fixed message. */
  internal fun errorCopy(error: NetworkError): String = when (error) {
    OfflineError -> "Not available offline yet — open this once while online to save it."
    else -> error.message
  }

  /**
   * A 409 means no mailbox is configured yet: switch to the settings pane
   * instead of reporting the error.
   */
  private fun handleFailure(error: NetworkError, toast: () -> Unit) {
    if (isNotConfigured(error)) {
      settings = WmSettings(configured = false)
      pane = WebmailScreen.Settings
    } else {
      toast()
    }
  }

  /** Fetch a folder page. */
  fun loadInbox(folderKey: String = folder, p: Int = page) {
    folder = folderKey
    page = p
    // Clear the old page first so rows from another folder or page never show under the new one.
    inboxLoading = true
    inboxError = null
    pane = WebmailScreen.Inbox
    inbox = null
    // Cancel the previous collection so late results for an old folder or page cannot replace this
    // one.
    inboxJob?.cancel()
    inboxJob = viewModelScope.launch {
      ObserveInboxJob(this@WebmailViewModel, folderKey, p)()
    }
  }

  private var inboxJob: Job? = null

  internal fun isNotConfigured(error: NetworkError): Boolean =
    error is HttpError && error.code == 409

  /**
   * Re-selecting the current folder does nothing; a different folder always starts at page 1.
   */
  fun selectFolder(key: String) { if (key != folder) loadInbox(key, 1) }
  /**
   * Page 1 is the newest, so this never goes below 1.
   */
  fun newer() { if (page > 1) loadInbox(folder, page - 1) }
  /**
   * Going older needs the loaded page to report hasOlder; with no page loaded it does nothing.
   */
  fun older() { if (inbox?.hasOlder == true) loadInbox(folder, page + 1) }
  fun refresh() { loadInbox(folder, page) }
  /**
   * Clearing messageUid makes retryMessage do nothing until another message is opened.
   */
  fun closeReader() { message = null; messageUid = null; pane = WebmailScreen.Inbox }

  private var messageJob: Job? = null

  /** Open a message: switch to the reader and fetch the body. */
  fun openMessage(uid: Int) {
    pane = WebmailScreen.Reader
    message = null
    messageUid = uid
    messageLoading = true
    messageError = null
    // Cancel the previous fetch so a slow response for another uid cannot fill the reader.
    messageJob?.cancel()
    messageJob = viewModelScope.launch {
      ObserveMessageJob(this@WebmailViewModel, uid)()
    }
  }

  /** Reload the open message after a failed load. */
  fun retryMessage() {
    // Does nothing when no message is open.
    messageUid?.let { openMessage(it) }
  }

  /** Mark a row as read locally. */
  internal fun markSeenLocally(uid: Int) {
    setUnreadLocally(uid, false)
  }

  fun openSettings() {
    settingsError = null
    settingsErrorFromDisconnect = false
    settingsNotice = null
    pane = WebmailScreen.Settings
    // The pane switches at once; the fetched settings are not assigned here.
    viewModelScope.launch { LoadSettingsJob(this@WebmailViewModel)() }
  }

  fun openCompose(to: String = "", subject: String = "", body: String = "") {
    composeTo = to
    composeSubject = subject
    composeBody = body
    composeError = null
    composeSent = false
    pane = WebmailScreen.Compose
  }

  fun cancelCompose() {
    // Return to the reader if a message is open, else the inbox.
    pane = if (message != null) WebmailScreen.Reader else WebmailScreen.Inbox
  }

  // ─── Message actions ──────────────────────────────────────────────────────

  fun toggleReadInReader() {
    val m = message ?: return
    // Passes the current unread flag as the new seen value, so unread becomes seen and read
    // becomes unseen; local state is not changed here.
    viewModelScope.launch { ToggleReadCoroutine(this@WebmailViewModel, m)() }
  }

  fun deleteCurrent() {
    val m = message ?: return
    viewModelScope.launch { DeleteMessageAction(this@WebmailViewModel, m)(this) }
  }

  fun replyToCurrent() {
    val m = message ?: return
    // The check ignores case, so "RE: x" stays as is instead of becoming "Re: RE: x".
    val subject = if (m.subject.startsWith("Re:", ignoreCase = true)) m.subject
    else "Re: ${m.subject}"
    // Quotes at most the first 4000 characters of the plain body, each line prefixed: "hi\nyou"
    // becomes "> hi\n> you".
    val quoted = "\n\n--- Original message ---\n" +
      m.plain.take(4000).lineSequence().joinToString("\n") { "> $it" }
    openCompose(m.from.email, subject, quoted)
  }

  // ─── Compose / Settings actions ───────────────────────────────────────────

  fun send() {
    val to = composeTo.trim()
    val subject = composeSubject.trim()
    val body = composeBody
    // To and subject are trimmed, but the body is only checked for blankness and is sent
    // untrimmed.
    if (to.isEmpty() || subject.isEmpty() || body.isBlank()) {
      composeError = "To, Subject and Message are all required."
      return
    }
    sending = true
    composeError = null
    viewModelScope.launch {
      SendMessageCoroutine(this@WebmailViewModel, to, subject, body)()
    }
  }

  fun saveSettings(request: WmSettingsRequest) {
    settingsSaving = true
    settingsError = null
    settingsErrorFromDisconnect = false
    settingsNotice = null
    viewModelScope.launch {
      SaveMailSettingsCoroutine(this@WebmailViewModel, request)()
    }
  }

  fun disconnect() {
    settingsSaving = true
    settingsError = null
    settingsErrorFromDisconnect = false
    settingsNotice = null
    viewModelScope.launch {
      DisconnectMailbox(this@WebmailViewModel)()
    }
  }

  // ─── Helpers ──────────────────────────────────────────────────────────────

  internal fun setUnreadLocally(uid: Int, unread: Boolean) {
    // This local name shadows the page property; this.page below is the page number.
    val page = inbox ?: return
    val next = page.messages.map { m ->
      if (m.uid == uid) m.copy(isUnread = unread) else m
    }
    val updated = page.copy(messages = next)
    inbox = updated
    // Captured before launch so the cache write targets the page these rows came from, even if
    // folder or page change first.
    val folderKey = folder
    val pageNumber = this.page
    viewModelScope.launch { repo.cacheInbox(folderKey, pageNumber, updated) }
  }

  /** Standard folders as key to label pairs. */
  val folders: List<Pair<String, String>> = listOf(
    Pair("inbox", "Inbox"),
    Pair("sent", "Sent"),
    Pair("drafts", "Drafts"),
    Pair("trash", "Trash"),
  )
}
