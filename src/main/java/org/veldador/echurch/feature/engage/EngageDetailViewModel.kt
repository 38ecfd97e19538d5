/*
 * Holds the reactions and comment thread for one piece of content, named by a type and uuid, as
 * Compose state for a detail screen. load fetches both through safeApiCall and records which
 * content key was asked for and which one finished loading. react, comment and delete call the API
 * and check the requested key, so answers for content the screen has left do not overwrite what is
 * shown. Failures from any call land in error.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.CommentRequest
import org.veldador.echurch.core.network.ContentCommentDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ReactRequest
import org.veldador.echurch.core.network.ReactionSummaryDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class EngageDetailViewModel(private val api: ChurchApi) : ViewModel() {
    /**
     * The running load; it is cancelled only when load switches to a different key.
     */
    private var job: Job? = null
    /**
     * Key of the last load that succeeded; it stays null until then and is cleared on a switch, so
     * a failed load is retried by the next call.
     */
    private var loadedKey: String? = null
    /**
     * Key most recently passed to load, set before the request finishes; for example, type "a" and
     * uuid "1" give "a:1".
     */
    private var requestedKey: String? = null
    var reactions by mutableStateOf(ReactionSummaryDto())
        private set
    var comments by mutableStateOf<List<ContentCommentDto>>(emptyList())
        private set
    var loading by mutableStateOf(false)
        private set
    /**
     * Shared by react and comment, so only one of them runs at a time; delete does not check it.
     */
    var sending by mutableStateOf(false)
        private set
    var error by mutableStateOf<String?>(null)
    /** The comment whose Delete waits for the user to confirm it. */
    var confirmingDelete by mutableStateOf<ContentCommentDto?>(null)

    fun load(type: String, uuid: String, force: Boolean = false) {
        val key = "$type:$uuid"
        // A repeat call for content that already loaded does nothing unless forced; a key that
        // only failed or is still loading passes through and starts another request.
        if (!force && loadedKey == key) return
        // Switching to other content: drop the previous request and its state
        if (requestedKey != key) {
            job?.cancel()
            reactions = ReactionSummaryDto()
            comments = emptyList()
            loadedKey = null
            error = null
        }
        requestedKey = key
        loading = true
        job = viewModelScope.launch {
            when (val comments = safeApiCall { api.interactions(type, uuid) }) {
                is Success -> {
                    reactions = comments.data.reactions
                    // The local result is also named comments, so the property needs the qualified
                    // receiver.
                    this@EngageDetailViewModel.comments = comments.data.comments
                    error = null
                    loadedKey = key
                    loading = false
                }
                is Failure -> {
                    // Old reactions and comments stay shown, and loadedKey stays unset, so the
                    // next non-forced load retries.
                    error = comments.error.message
                    loading = false
                }
            }
        }
    }

    fun react(type: String, uuid: String, reaction: String) {
        if (sending) return
        sending = true
        viewModelScope.launch {
            when (val result = safeApiCall { api.react(type, uuid, ReactRequest(reaction)) }) {
                is Success -> {
                    // Skipped when other content was loaded since; for example, reacting on "a:1"
                    // and then loading "a:2" leaves the "a:2" summary untouched.
                    if (requestedKey == "$type:$uuid") reactions = result.data.data
                    sending = false
                }
                is Failure -> {
                    error = result.error.message
                    sending = false
                }
            }
        }
    }

    fun comment(type: String, uuid: String, body: String, parentId: Int? = null, onDone: () -> Unit = {}) {
        // Blank bodies and calls made while react or comment is in flight are ignored, and onDone
        // is not run.
        if (sending || body.isBlank()) return
        sending = true
        viewModelScope.launch {
            when (val result = safeApiCall { api.addComment(type, uuid, CommentRequest(body, parentId)) }) {
                is Success -> {
                    // The server answers with nothing, so the thread is loaded again.
                    if (requestedKey == "$type:$uuid") load(type, uuid, force = true)
                    sending = false
                    // onDone runs once the forced reload has been launched, not after it finishes,
                    // and never on failure.
                    onDone()
                }
                is Failure -> {
                    error = result.error.message
                    sending = false
                }
            }
        }
    }

    fun delete(type: String, uuid: String, commentId: Int) {
        viewModelScope.launch {
            when (val result = safeApiCall { api.deleteComment(commentId) }) {
                is Success -> {
                    // A successful delete also returns nothing usable, so the thread is fetched
                    // again when it is still the one on screen.
                    if (requestedKey == "$type:$uuid") load(type, uuid, force = true)
                }
                is Failure -> error = result.error.message
            }
        }
    }
}
