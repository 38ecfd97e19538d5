/*
 * Holds the Compose state for a sermon AI screen whose pane is List, Generate, Result or
 * NotConfigured. Recent outlines come from a CachedListState holder that loads through
 * renderListSermonsCoroutine. Generating, opening a result and deleting each launch a render
 * coroutine in viewModelScope that receives this view model. Saving to notes instead builds HTML
 * and calls repo.saveNote inline. back() returns Generate and Result to List, cancelling any
 * result load and reloading the list.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.SermonAiItemDto
import org.veldador.echurch.core.network.SermonAiResultDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class SermonAiViewModel(
    internal val repo: SermonAiRepository,
    cache: JsonCacheStore,
) : ViewModel() {

    /**
     * The visible pane; back() reads it to choose between returning to the list and exiting.
     */
    var pane by mutableStateOf(SermonAiScreenState.List)
        internal set

    /** Cached "recent outlines" list + shared loading/refreshing/error flags. */
    internal val holder = CachedListState(
        viewModelScope, cache, "misc-b:sermon_ai_list",
        ListSerializer(SermonAiItemDto.serializer()),
    ) { renderListSermonsCoroutine(this) }

    val recent: List<SermonAiItemDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    fun load() = holder.load()
    fun refresh() = holder.refresh()

    // --- Generate-form state ---
    var formTopic by mutableStateOf("")
    var formScripture by mutableStateOf("")
    var formAudience by mutableStateOf("")
    var formLength by mutableStateOf("")
    /**
     * Set to true by generate() before its coroutine is launched; no other code in this class
     * writes it.
     */
    var generating by mutableStateOf(false)
        internal set
    var formError by mutableStateOf<String?>(null)
        internal set

    /**
     * Clears every form field and error so each new form starts empty, then shows Generate.
     */
    fun openGenerate() {
        formTopic = ""; formScripture = ""; formAudience = ""; formLength = ""
        formError = null
        pane = SermonAiScreenState.Generate
    }

    /**
     * A blank topic such as "   " only sets formError and launches nothing; otherwise the flags
     * are set before the coroutine starts.
     */
    fun generate() {
        if (formTopic.isBlank()) { formError = "A topic is required."; return }
        generating = true
        formError = null
        viewModelScope.launch {
            renderGenerateSermonCoroutine(this@SermonAiViewModel)
        }
    }

    // --- Result state ---
    var result by mutableStateOf<SermonAiResultDto?>(null)
        internal set
    var resultLoading by mutableStateOf(false)
        internal set
    var resultError by mutableStateOf<String?>(null)
        internal set
    var resultHeader by mutableStateOf<SermonAiItemDto?>(null)
        internal set
    /**
     * The current result load, cancelled by openResult and back so an earlier load stops for an
     * item no longer shown.
     */
    private var resultJob: Job? = null

    /**
     * Resets the result fields and shows loading before replacing the previous load; resultHeader
     * keeps the item for retry.
     */
    fun openResult(item: SermonAiItemDto) {
        pane = SermonAiScreenState.Result
        result = null
        resultHeader = item
        resultLoading = true
        resultError = null
        resultJob?.cancel()
        resultJob = viewModelScope.launch {
            renderObserveResultCoroutine(this@SermonAiViewModel, item)
        }
    }

    /**
     * Re-runs openResult for the last opened item; does nothing once back() has cleared
     * resultHeader.
     */
    fun retryResult() {
        resultHeader?.let { openResult(it) }
    }

    // --- Save to notes ---
    var savingToNotes by mutableStateOf(false)
        private set
    var savedToNotes by mutableStateOf<String?>(null)
        private set
    /**
     * Ids filed to notes by this view model, kept as snapshot state so composition sees additions.
     */
    internal val filed = mutableStateListOf<String>()

    fun isSaved(item: SermonAiResultDto): Boolean = (item.id ?: "") in filed

    /**
     * Returns early while a save runs, when the item is already filed, or when its result text is
     * missing or blank.
     */
    fun saveToNotes(item: SermonAiResultDto) {
        if (savingToNotes || isSaved(item)) return
        val raw = item.result?.takeIf { it.isNotBlank() } ?: return
        savingToNotes = true
        // Example of the plain-text fallback: "a<b\n\nc" becomes
        // "<p>a&lt;b</p><p><br></p><p>c</p>". The & is replaced first so the entities added
        // afterwards are not escaped twice.
        viewModelScope.launch {
            // Prefer the server's HTML; otherwise turn each line of the plain result into an
            // escaped paragraph, with empty lines as line breaks.
            val html = item.renderedHtml?.takeIf { it.isNotBlank() }
                ?: raw.split("\n").joinToString("") { line ->
                    "<p>" + line.replace("&", "&amp;").replace("<", "&lt;")
                        .replace(">", "&gt;").let { if (it.isEmpty()) "<br>" else it } + "</p>"
                }
            val title = item.title?.takeIf { it.isNotBlank() } ?: item.topic?.takeIf { it.isNotBlank() } ?: "Sermon outline"
            // Success marks the item as filed; on failure an offline error gets its own message
            // and any other error shows its message.
            when (val r = repo.saveNote(title, html)) {
                is Success -> {
                    // Only a non-null id is recorded, so an item without an id never counts as
                    // saved and can be filed again.
                    item.id?.let { filed.add(it) }
                    savedToNotes = "Saved to My Sermon Notes."
                }
                is Failure -> savedToNotes = if (r.error == OfflineError)
                    "You're offline. This can only be filed in My Sermon Notes while you're connected \u2014 nothing has been saved yet."
                else r.error.message
            }
            // Cleared after either branch so a later save is allowed again.
            savingToNotes = false
        }
    }

    fun clearSavedNotice() {
        savedToNotes = null
    }

    // --- Delete ---
    var pendingDelete by mutableStateOf<SermonAiItemDto?>(null)
        internal set
    var deleting by mutableStateOf(false)
        internal set
    var deleteError by mutableStateOf<String?>(null)
        internal set

    /**
     * Storing an item here asks for confirmation; cancelDelete drops it without deleting.
     */
    fun askDelete(item: SermonAiItemDto) { pendingDelete = item }
    fun cancelDelete() { pendingDelete = null }
    fun clearDeleteError() { deleteError = null }

    /**
     * Does nothing without a pending item or while a delete runs; deleting is set before launch so
     * repeated taps are ignored.
     */
    fun confirmDelete() {
        val item = pendingDelete ?: return
        if (deleting) return
        deleting = true
        viewModelScope.launch {
            renderDeleteItemCoroutine(this@SermonAiViewModel, item)
        }
    }

    /**
     * From Generate or Result, clears the result, cancels its load, shows the list and reloads it;
     * from List or NotConfigured, calls onExit.
     */
    fun back(onExit: () -> Unit) {
        when (pane) {
            SermonAiScreenState.Generate, SermonAiScreenState.Result -> {
                result = null; resultHeader = null; resultError = null
                resultJob?.cancel()
                pane = SermonAiScreenState.List
                load()
            }
            SermonAiScreenState.List, SermonAiScreenState.NotConfigured -> onExit()
        }
    }
}
