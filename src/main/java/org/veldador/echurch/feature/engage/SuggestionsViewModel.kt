/*
 * Holds the suggestions list and the state of a dialog for writing a new suggestion. The list
 * lives in a CachedListState, which fills it from repo.suggestions() and the JSON cache; this
 * class only forwards its fields and its load and refresh calls. The dialog fields are Compose
 * state with private setters, so the UI changes them only through the handlers here. submit checks
 * the trimmed subject and then the body, posts the suggestion, and on success closes the dialog
 * and refreshes the list.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.onFailure
import org.veldador.echurch.core.network.onSuccess
import org.veldador.echurch.core.network.SuggestionCreateRequest
import org.veldador.echurch.core.network.SuggestionDto

/**
 * Backs the Engage "Suggestions" tab.
 *
 * [CachedListState] holds the suggestions list, cached under "engage:suggestions".
 * The rest of the state belongs to the compose dialog used by [submit].
 */
class SuggestionsViewModel(
    private val repo: EngageRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    /**
     * The serializer must match SuggestionDto so that JSON cached under this key decodes back into
     * the list.
     */
    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "engage:suggestions",
        serializer = ListSerializer(SuggestionDto.serializer()),
        source = { repo.suggestions() },
    )

    val items: List<SuggestionDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    // Compose dialog state.
    var composeOpen by mutableStateOf(false)
        private set
    var subject by mutableStateOf("")
        private set
    var body by mutableStateOf("")
        private set
    var anonymous by mutableStateOf(false)
        private set
    var creating by mutableStateOf(false)
        private set
    var composeError by mutableStateOf<String?>(null)
        private set

    fun load() = holder.load()
    fun refresh() = holder.refresh()

    /**
     * Opening resets the text, the anonymous flag and the error, so input left by an earlier
     * closed or failed attempt never carries over; closeCompose leaves them as they are.
     */
    fun openCompose() {
        composeOpen = true
        subject = ""
        body = ""
        anonymous = false
        composeError = null
    }

    fun closeCompose() {
        composeOpen = false
    }

    fun onSubject(v: String) {
        subject = v
    }

    fun onBody(v: String) {
        body = v
    }

    fun onAnonymous(v: Boolean) {
        anonymous = v
    }

    /** Validate, post the suggestion, then refresh the list on success. */
    fun submit() {
        // Only the trimmed copies are checked and sent, while the fields keep what the user typed,
        // so a subject of only spaces counts as empty.
        val s = subject.trim()
        val b = body.trim()
        // Subject is checked first, so when both fields are blank only the subject message shows.
        if (s.isEmpty()) {
            composeError = "Add a subject."
            return
        }
        if (b.isEmpty()) {
            composeError = "Write your suggestion."
            return
        }
        // creating stays true until the request ends either way, and the old error is cleared
        // while this attempt runs.
        creating = true
        composeError = null
        viewModelScope.launch {
            repo.createSuggestion(
                SuggestionCreateRequest(subject = s, body = b, isAnonymous = anonymous),
            )
                .onSuccess {
                    creating = false
                    composeOpen = false
                    // Reloads through the cache holder so the new suggestion appears without a
                    // manual pull.
                    refresh()
                }
                .onFailure {
                    creating = false
                    // The dialog stays open with the typed text kept, so the user can try again.
                    composeError = it.message ?: "Could not post that suggestion."
                }
        }
    }
}
