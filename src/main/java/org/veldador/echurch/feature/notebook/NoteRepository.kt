package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.NoteItemResponse
import org.veldador.echurch.core.network.NoteListResponse
import org.veldador.echurch.core.network.NoteWriteRequest
import org.veldador.echurch.core.network.safeApiCall

/**
 * Wraps the notebook endpoints. Every call is scoped to a [NotebookKind] and
 * goes through [safeApiCall].
 */
class NoteRepository(internal val api: ChurchApi) {

    /**
     * Every call goes to the kind's own endpoint (FetchNotesContinuation.kt and its siblings), so
     * the kind picks which notebook is read or written.
     */
    suspend fun list(kind: NotebookKind): NetworkTag<NoteListResponse> = safeApiCall {
        fetchNotes(kind)
    }

    suspend fun create(kind: NotebookKind, request: NoteWriteRequest): NetworkTag<NoteItemResponse> = safeApiCall {
        saveNote(kind, this, request)
    }

    suspend fun update(kind: NotebookKind, noteId: String, request: NoteWriteRequest): NetworkTag<NoteItemResponse> = safeApiCall {
        updateNote(kind, noteId, request)
    }

    /**
     * Takes no request body; like create and update, it returns the note's item response.
     */
    suspend fun pin(kind: NotebookKind, noteId: String): NetworkTag<NoteItemResponse> = safeApiCall {
        pinNote(kind, noteId)
    }

    /**
     * A success carries only Unit, so callers get no note back after a delete.
     */
    suspend fun delete(kind: NotebookKind, noteId: String): NetworkTag<Unit> = safeApiCall {
        deleteNote(kind, noteId)
    }
}
