package org.veldador.echurch.feature.aisteward

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.AiStewardTurn
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.map
import org.veldador.echurch.core.network.onFailure
import org.veldador.echurch.core.network.onSuccess

/**
 * Owns the AI steward conversation. The most recent turns on screen are
 * sent with each question as its `history`, and the conversation
 * is cached so it survives navigating away and back.
 */
class AiStewardViewModel(
    internal val repo: StewardRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    /**
     * The status refresh stands in as the fresh-load step, and the thread is cached under this
     * key.
     */
    internal val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "misc-b:steward_thread",
        serializer = ListSerializer(ChatMessage.serializer()),
        source = { refreshStatus() },
    )

    val messages: List<ChatMessage> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error
    fun load() = holder.load()
    fun refresh() = holder.refresh()

    var enabled: Boolean by mutableStateOf(false)
        internal set

    var starters: List<String> by mutableStateOf(emptyList())
        internal set

    var statusKnown: Boolean by mutableStateOf(false)
        internal set

    var draft: String by mutableStateOf("")

    var sending: Boolean by mutableStateOf(false)
        internal set

    var pending: String? by mutableStateOf(null)
        internal set

    var failure: ChatMessage? by mutableStateOf(null)
        internal set

    /**
     * Indexes into [messages] of replies already saved to the diary, rather
     * than the [ChatMessage] itself, so two identical replies are tracked
     * apart.
     */
    internal val filed = mutableStateListOf<Int>()
    var savingIndex: Int? by mutableStateOf(null)
        internal set

    /**
     * Truth-moment context from the entry point that opened this steward,
     * if any.
     */
    internal var momentQuestion: String? = null

    internal var momentTopic: String? = null

    internal var momentDate: String? = null

    var diaryNotice: String? by mutableStateOf(null)
        internal set

    fun clearDiaryNotice() {
        diaryNotice = null
    }

    /** Files the assistant reply at [index] to the member's diary. */
    fun saveToDiary(index: Int) {
        // Only one save runs at a time, and a reply already filed is never saved twice.
        if (savingIndex != null || isSaved(index)) return
        val message = messages.getOrNull(index) ?: return
        // Error bubbles and the member's own turns can't be filed.
        if (message.role != "assistant" || message.isError) return
        val plain = message.content.trim()
        if (plain.isEmpty()) return
        savingIndex = index
        viewModelScope.launch { SaveDiaryContinuation(this@AiStewardViewModel, index, plain)() }
    }

    /** The reply filed as escaped text under a dated title; [saveToDiary] files it through [SaveDiaryContinuation]. */
    private fun saveEscaped(index: Int, plain: String) {
        viewModelScope.launch {
            // With a moment question, the entry is HTML: the question in bold above the reply,
            // both escaped. Otherwise the plain reply text is sent.
            val entry = momentQuestion
                ?.takeIf { it.isNotBlank() }
                ?.let { "<p><strong>${it.trim().escapeHtml()}</strong></p><p>${plain.escapeHtml()}</p>" }
                ?: plain
            repo.saveToDiary(
                title = "Steward reflection — ${todayHumanLabel()}",
                html = entry,
                promptQuestion = momentQuestion,
                promptTopic = momentTopic,
                promptDate = momentDate,
            ).onSuccess {
                // Recorded only on success, so a failed save can be tried again.
                filed.add(index)
                diaryNotice = "✨ Saved to your Diary and your Checklist — the path counts as recorded."
                savingIndex = null
            }.onFailure {
                diaryNotice = it.message
                savingIndex = null
            }
        }
    }

    var retryable: String? by mutableStateOf(null)
        internal set

    /** Remembers the truth moment this conversation is about. */
    fun rememberMoment(question: String?, topic: String?, date: String?) {
        momentQuestion = question
        momentTopic = topic
        momentDate = date
    }

    /** Member-facing copy for a failed ask; being offline gets its own message. */
    internal fun failureCopy(h: NetworkError): String =
        if (h == OfflineError)
            "You appear to be offline. Your question hasn't been sent — nothing is waiting to go, so ask again once you're connected."
        else h.message

    /**
     * Returns the current messages unchanged, so a refresh updates only the status fields and
     * never replaces the thread.
     */
    internal suspend fun refreshStatus() =
        repo.status().map { status ->
            enabled = status.enabled
            starters = status.starters
            statusKnown = true
            messages
        }

    fun autoAsk(prompt: String) {
        // The same prompt arriving again is ignored. A different prompt replaces it.
        if (prompt.isBlank() || prompt == lastAutoPrompt) return
        lastAutoPrompt = prompt
        useStarter(prompt)
    }

    private var lastAutoPrompt: String? = null

    fun isSaved(index: Int) = filed.contains(index)

    /**
     * Whether an ask can be sent right now. Until the status is known,
     * asking is allowed and the server decides.
     */
    val canAsk: Boolean get() = enabled || !statusKnown

    /**
     * False until the status has loaded, so nothing reports "not configured" before the server
     * answers.
     */
    val notConfigured: Boolean get() = statusKnown && !enabled

    fun send() {
        val text = draft.trim()
        // Nothing is sent and the draft is kept while an ask is in flight or asking is off.
        if (text.isEmpty() || sending || !canAsk) return
        retryable = null
        failure = null

        // Hand back the last turns the member can already see, as context
        // for the reply.
        val context = messages.takeLast(16).map {
            AiStewardTurn(role = it.role, content = it.content)
        }

        // The question shows as pending and the draft empties before the network call returns.
        pending = text
        draft = ""
        sending = true

        viewModelScope.launch { AskContinuation(text, context, this@AiStewardViewModel)() }
    }

    /**
     * Overwrites any draft the member had typed.
     */
    fun useStarter(s: String) {
        draft = s
        send()
    }

    fun retry() {
        val text = retryable ?: return
        retryable = null
        failure = null
        // Goes through send, so the same guards apply. If they block it, the text stays in the
        // draft.
        draft = text
        send()
    }

    private companion object {
        const val MAX_SAVED_MESSAGES = 200
    }
}
