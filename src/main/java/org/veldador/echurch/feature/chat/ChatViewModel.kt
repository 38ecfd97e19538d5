/*
 * Holds the state of one open chat screen as Compose state, reaching a thread either by
 * conversation id or by opening a direct conversation with a member. start picks the conversation
 * and seeds it from cache. It then loads the thread once and polls every five seconds, and reload
 * serves both the first load and each poll. Sending, adding members and refreshing all act on the
 * resolved id, so they do nothing or report an error until start has set it. Send failures go to
 * sendError, kept apart from load errors in error.
 */
package org.veldador.echurch.feature.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.ConvMessageDto
import org.veldador.echurch.core.network.ConversationDetailResponse
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.ConversationDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class ChatViewModel(private val repo: ConversationRepository) : ViewModel() {

    var conversation by mutableStateOf<ConversationDto?>(null)
        private set
    var messages by mutableStateOf<List<ConvMessageDto>>(emptyList())
        private set
    var loading by mutableStateOf(true)
        private set
    var sending by mutableStateOf(false)
        private set
    var draft by mutableStateOf("")
        private set
    var error by mutableStateOf<String?>(null)
        private set
    var sendError by mutableStateOf<String?>(null)
        private set

    /**
     * Stays null until start resolves a conversation; while null, reload and addMembers return at
     * once and send reports an error.
     */
    private var convId: Int? = null
    /**
     * Key of the current start request: the conversation id as text, or else the member uuid;
     * cleared when resolving fails.
     */
    private var startedKey: String? = null
    /**
     * First holds the setup job, then the polling loop that replaces it, so cancelling it stops
     * whichever one is running.
     */
    private var poll: Job? = null

    fun start(conversationId: Int?, memberUuid: String?) {
        // The conversation id wins over the uuid: start(7, "abc") uses key "7", and with both null
        // nothing changes.
        val key = conversationId?.toString() ?: memberUuid ?: return
        // A repeated call with the same key keeps the current load and poll running.
        if (key == startedKey) return
        startedKey = key
        loading = true; messages = emptyList(); conversation = null; convId = null
        error = null; sendError = null
        // Stop the previous chat's setup or polling before its state is overwritten.
        poll?.cancel()
        poll = viewModelScope.launch {
            // Null when neither argument leads to a conversation, or when create fails and no
            // cached direct chat exists.
            val id = conversationId ?: memberUuid?.let { resolveDirect(it) }
            if (id == null) {
                // Don't clobber an error surfaced by the resolve path's failure branch.
                if (error == null) error = "Couldn't open this chat."
                loading = false
                startedKey = null   // allow a retry on the next start() call
                return@launch
            }
            convId = id
            // Seed the conversation from the cached list while the thread loads.
            if (conversation == null) {
                conversation = repo.cachedConversation(id)
            }
            reload(silent = false)
            // Launched in viewModelScope rather than as a child, so it outlives the setup job and
            // is reachable only through poll.
            poll = viewModelScope.launch {           // live updates: poll every 5s
                while (isActive) { delay(5_000); reload(silent = true) }
            }
        }
    }

    /**
     * Creating with one member yields the direct conversation's id; on failure a cached one can
     * stand in.
     */
    private suspend fun resolveDirect(memberUuid: String): Int? =
        when (val r = repo.create(listOf(memberUuid), null)) {
            is Success -> r.data.conversation.id
            is Failure -> {
                // Fall back to a cached direct conversation; only report the error
                // when there is none.
                val cached = repo.cachedDirect(memberUuid)
                if (cached == null) error = r.error.message else conversation = cached
                cached?.id
            }
        }

    private suspend fun reload(silent: Boolean) {
        val id = convId ?: return
        // Each emission updates state in turn; loading is cleared only once the flow completes.
        repo.thread(id).collect { out ->
            when (out) {
                is SuccessResult -> {
                    conversation = out.data.conversation
                    messages = out.data.data; error = null
                }
                // An error comes only when nothing was cached to show; a silent (poll) reload
                // doesn't surface it.
                is ErrorResult -> if (!silent) error = out.error.message
                DataIdle -> Unit
            }
        }
        loading = false
    }

    /** Appends text to the composer draft. */
    fun appendDraft(s: String) { draft = draft + s; sendError = null }

    val canSend: Boolean get() = convId != null

    /**
     * A manual reload, which unlike polling shows a load error.
     */
    fun refresh(): Job = viewModelScope.launch { reload(silent = false) }

    override fun onCleared() { poll?.cancel() }

    fun onDraft(v: String) { draft = v; sendError = null }

    /** Add people to this conversation. */
    fun addMembers(memberUuids: List<String>) {
        val cid = convId ?: return
        if (memberUuids.isEmpty()) return
        sendError = null
        viewModelScope.launch {
            // On success a full reload picks up the changed title and members; on failure the
            // message goes to sendError.
            when (val r = repo.addParticipants(cid, memberUuids)) {
                is Success -> reload(silent = false)   // refresh title/members
                is Failure -> sendError = r.error.message
            }
        }
    }

    fun send() {
        val id = convId
        if (id == null) { sendError = "This chat hasn't opened yet, so there's nowhere to send it. Reconnect and open it again."; return }
        // Trimming means "  hi " is sent as "hi" and "   " is not sent.
        val text = draft.trim()
        // The sending flag blocks a second send until the first request returns.
        if (text.isEmpty() || sending) return
        sending = true; sendError = null
        viewModelScope.launch {
            when (val r = repo.send(id, text)) {
                is Success -> {
                    draft = ""
                    // The server's copy of the message is appended at once rather than waiting for
                    // the next poll.
                    messages = messages + r.data.message
                    // The repository's copy of the thread is rewritten only when conversation
                    // details are known.
                    conversation?.let { repo.writeThread(id, ConversationDetailResponse(it, messages)) }
                }
                is Failure -> sendError = r.error.message
            }
            // Reached after both outcomes, so a failed send can be tried again.
            sending = false
        }
    }
}
