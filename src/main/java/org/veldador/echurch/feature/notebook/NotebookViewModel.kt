package org.veldador.echurch.feature.notebook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.NoteDto

/**
 * One notebook (sermon notes or honesty diary): the cached list of notes and the open note's
 * draft, saved as the user types. Its steps stand in ListNotesAction.kt, CreatePromptNoteAction.kt,
 * DebouncedSaveAction.kt, SaveNoteAction.kt, PinNoteAction.kt and DeleteNoteAction.kt.
 */
open class NotebookViewModel(
    val kind: NotebookKind,
    internal val repo: NoteRepository,
    cache: JsonCacheStore,
    private val session: AuthRepository,
) : ViewModel() {

    /** The kind's notes, cache-first under its own key. */
    internal val holder = CachedListState(
        scope = viewModelScope, cache = cache, key = kind.cacheKey,
        serializer = ListSerializer(NoteDto.serializer()),
        source = { listNotes() },
    )

    val items: List<NoteDto> get() = holder.items

    var openUuid: String? by mutableStateOf(null)
        internal set
    var draftTitle: String by mutableStateOf("")
        internal set
    var draftBody: String by mutableStateOf("")
        internal set
    var status: String by mutableStateOf("")
        internal set
    var busy: Boolean by mutableStateOf(false)
        internal set

    /** The open note as last listed; null while the list has not caught up with a new note. */
    val open: NoteDto? get() = openUuid?.let { uuid -> holder.items.firstOrNull { it.uuid == uuid } }

    /** Base for the exports' relative links. */
    val serverUrl: String get() = session.serverUrl

    val exportTitle: String get() = draftTitle.ifBlank { kind.title }

    private var saveJob: Job? = null

    fun load() = holder.load()

    /** Creates a note (seeded from a prompt when one is given) and opens it. */
    fun newNote(promptQuestion: String? = null, promptTopic: String? = null, promptDate: String? = null) {
        busy = true
        viewModelScope.launch { createPromptNote(promptQuestion, promptTopic, promptDate) }
    }

    fun openNote(note: NoteDto) {
        openUuid = note.uuid
        draftTitle = note.title
        draftBody = note.body
        status = ""
    }

    /** Back to the list; an edit still waiting for its save is saved now. */
    fun closeNote() {
        val uuid = openUuid
        if (uuid != null && saveJob?.isActive == true) {
            saveJob?.cancel()
            viewModelScope.launch { saveNow(uuid) }
        }
        openUuid = null
    }

    fun onTitleChanged(title: String) {
        draftTitle = title
        scheduleSave()
    }

    fun onBodyChanged(html: String) {
        draftBody = html
        scheduleSave()
    }

    /** Each edit restarts the 700 ms wait, so a burst of typing is saved once. */
    private fun scheduleSave() {
        val uuid = openUuid ?: return
        saveJob?.cancel()
        saveJob = viewModelScope.launch { debouncedSave(uuid) }
    }

    suspend fun saveNow(uuid: String) = saveNote(uuid)

    fun togglePin(note: NoteDto) {
        viewModelScope.launch { pinNote(note) }
    }

    fun delete(note: NoteDto) {
        saveJob?.cancel()
        viewModelScope.launch { deleteNote(note) }
    }
}

/** Plain text as note html: escaped, line breaks kept. */
internal fun plainToHtml(text: String): String =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>")
