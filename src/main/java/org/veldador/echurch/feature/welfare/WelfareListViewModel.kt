package org.veldador.echurch.feature.welfare

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.WelfareCreateRequest
import org.veldador.echurch.core.network.WelfareItemDto
import org.veldador.echurch.core.network.WelfareMetaOptionDto
import org.veldador.echurch.core.network.fold

/**
 * Welfare requests — one view model for every pane: the list, one request's detail,
 * and the new-request form.
 */
class WelfareListViewModel(
  internal val repo: WelfareRepository,
  cache: JsonCacheStore,
) : ViewModel() {

  /**
   * Starts on the list. back() from List leaves the screen, and from any other pane it returns
   * here.
   */
  var pane: WelfareScreen by mutableStateOf(WelfareScreen.List)
    private set

  /**
   * Set only by a successful list load (its meta), so it stays false until one succeeds.
   */
  var canManage: Boolean by mutableStateOf(false)
    internal set

  /** The church's declared welfare categories. */
  var categories: List<WelfareMetaOptionDto> by mutableStateOf(emptyList())
    internal set
  /**
   * Cleared by the next successful load. A failure keeps whatever categories were last loaded.
   */
  var metaError: String? by mutableStateOf(null)
    internal set

  /** A categories request is in flight right now, so an empty picker is not yet a verdict. */
  var metaLoading: Boolean by mutableStateOf(false)
    internal set

  // ---- form state ------------------------------------------------------
  var formCategory: String? by mutableStateOf(null)
  var formTitle: String by mutableStateOf("")
  var formDetails: String by mutableStateOf("")
  var formAmount: String by mutableStateOf("")
  var attachments: List<PickedFile> by mutableStateOf(emptyList())
    private set
  var voiceClip: PickedFile? by mutableStateOf(null)
    private set
  var submitting: Boolean by mutableStateOf(false)
    private set
  var formError: String? by mutableStateOf(null)
    private set

  // ---- detail ----------------------------------------------------------
  var detail: WelfareItemDto? by mutableStateOf(null)
    internal set
  var detailLoading: Boolean by mutableStateOf(false)
    internal set
  var detailError: String? by mutableStateOf(null)
    internal set
  /** Whether the detail on screen is provisional, awaiting the network. */
  var detailPartial: Boolean by mutableStateOf(false)
    internal set
  /** The id of the detail the UI wants — one slot, newest selection wins. */
  private var detailId: String? = null
  private var detailJob: Job? = null
  private var metaJob: Job? = null

  /**
   * Owns the list's cache-then-fetch under KEY_LIST, with the network fetch going through
   * loadList, which also hands the list's meta to canManage.
   */
  private val holder = CachedListState(
    scope = viewModelScope,
    cache = cache,
    key = KEY_LIST,
    serializer = ListSerializer(WelfareItemDto.serializer()),
    source = { loadList() },
  )

  val loading get() = holder.loading
  val refreshing get() = holder.refreshing
  val error get() = holder.error
  val requests get() = holder.items

  /**
   * Every list load or refresh also reloads the categories, so canManage and the picker follow it.
   */
  fun load() { holder.load(); loadMeta() }
  fun refresh() { holder.refresh(); loadMeta() }

  /** Loads the declared categories for the picker, cancelling any load already in flight. */
  private fun loadMeta() {
    // Cancelling first keeps at most one categories load running at a time.
    metaJob?.cancel()
    // Set before launching, so a submit right after this already sees the load as in flight.
    metaLoading = true
    metaJob = viewModelScope.launch { observeMeta() }
  }

  fun retryMeta() = loadMeta()

  fun openDetail(row: WelfareItemDto) {
    pane = WelfareScreen.Detail
    // Show the list row under the spinner instead of a blank waiting screen.
    detail = row
    detailPartial = true
    detailError = null
    detailLoading = true
    detailId = row.id
    watchDetail(row.id)
  }

  fun retryDetail() {
    // Nothing is selected after back(), so retry does nothing then.
    val id = detailId ?: return
    detailLoading = true
    detailError = null
    watchDetail(id)
  }

  /** Cache-then-fresh detail watch for [id], cancelling any watch already in flight. */
  private fun watchDetail(id: String) {
    // Without this, a slower watch for an earlier row could overwrite the detail of the newest
    // selection.
    detailJob?.cancel()
    detailJob = viewModelScope.launch { observeDetail(id) }
  }

  /** The message for a failed write: offline gets its own wording, anything else its own message. */
  private fun NetworkError.writeFailure(action: String) =
    if (this is OfflineError) "$action needs a connection — nothing was sent. Try again once you are back online."
    else message

  fun openNew() {
    // Every new form starts fresh, with the first category preselected, or null when none have
    // loaded.
    formCategory = categories.firstOrNull()?.value
    formTitle = ""
    formDetails = ""
    formAmount = ""
    // A submit still in flight reads its files as it sends them, and deletes them itself once
    // sent, so they are left to it.
    if (!submitting) {
      attachments.forEach { it.file.delete() }
      voiceClip?.file?.delete()
    }
    attachments = emptyList()
    voiceClip = null
    formError = null
    pane = WelfareScreen.New
    // No categories yet: fetch them so the picker has something to offer.
    if (categories.isEmpty()) loadMeta()
  }

  fun back(onExit: () -> Unit) {
    when (pane) {
      WelfareScreen.New, WelfareScreen.Detail -> {
        // Stops the watch so a late emission cannot refill detail after the user has returned to
        // the list.
        detailJob?.cancel()
        detail = null
        detailPartial = false
        detailError = null
        detailId = null
        pane = WelfareScreen.List
      }
      WelfareScreen.List -> onExit()
    }
  }

  fun addFiles(files: List<PickedFile>) { attachments = attachments + files }

  fun removeFile(p: PickedFile) {
    p.file.delete() // a deleted attachment must not keep its bytes on disk
    // Matched by identity, so an equal but distinct PickedFile stays.
    attachments = attachments.filterNot { it === p }
  }
  fun setVoice(p: PickedFile) {
    voiceClip?.file?.delete() // replacing a voice note deletes the last one's bytes
    voiceClip = p
  }
  fun clearVoice() {
    voiceClip?.file?.delete()
    voiceClip = null
  }

  /**
   * Submit. JSON when nothing is attached, multipart otherwise. The request is never
   * sent without its category.
   */
  fun submit() {
    val category = formCategory
    // A blank category counts as missing.
    if (category.isNullOrBlank()) {
      // The order matters: loaded categories come first, then a load still in flight, then a
      // failed load. Only after that does it conclude that none are declared.
      formError = when {
        categories.isNotEmpty() -> "Pick a category."
        // Categories are still loading — say so rather than claim the church has none.
        metaLoading -> "The welfare categories are still loading — give it a moment and try again."
        metaError != null -> "There is no category to send this under — the welfare categories above haven't loaded."
        else -> "This church hasn't set up any welfare categories yet, so there is nothing to send this under. Ask the office."
      }
      return
    }
    if (formTitle.isBlank() || formDetails.isBlank()) {
      formError = "Title and details are required."
      return
    }
    submitting = true
    formError = null
    // The voice clip goes as one more attachment, and any staged file switches the send to
    // multipart.
    val staged = attachments + listOfNotNull(voiceClip)
    viewModelScope.launch {
      val result = if (staged.isEmpty()) {
        CreateWelfareLambda(
          repo,
          WelfareCreateRequest(
            category = category,
            title = formTitle.trim(),
            details = formDetails.trim(),
            amountRequested = formAmount.toDoubleOrNull(),
          ),
        )()
      } else {
        CreateMultipartLambda(
          staged,
          repo,
          category,
          formTitle.trim(),
          formDetails.trim(),
          formAmount.toDoubleOrNull(),
        )()
      }
      // Cleared whatever the outcome, before success or failure is handled.
      submitting = false
      result.fold(
        onSuccess = { item ->
          // Sent: the staged files are no longer needed, and the form starts clean.
          staged.forEach { it.file.delete() }
          formTitle = ""
          formDetails = ""
          formAmount = ""
          attachments = emptyList()
          voiceClip = null
          pane = WelfareScreen.Detail
          detail = item
          detailPartial = false
          detailError = null
          detailId = item.id
          watchDetail(item.id)
          holder.refresh()
        },
        onFailure = { formError = it.writeFailure("Submitting this request") },
      )
    }
  }
}

/**
 * The list's cache key. Detail keys share the "welfare:" prefix.
 */
private const val KEY_LIST = "welfare:list"
