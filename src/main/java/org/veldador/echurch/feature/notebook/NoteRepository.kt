package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.NoteDto
import org.veldador.echurch.core.network.NoteWriteRequest
import org.veldador.echurch.core.network.safeApiCall

/**
 * Wraps the notebook endpoints. Every call is scoped to a [NotebookKind] and
 * goes through [safeApiCall].
 */
class NoteRepository(private val api: ChurchApi) {

    /**
     * Every endpoint is addressed by kind.path, so the kind picks which notebook is read or
     * written.
     */
    suspend fun list(kind: NotebookKind): NetworkTag<List<NoteDto>> = safeApiCall {
        api.listNotes(kind.path)
    }

    suspend fun create(kind: NotebookKind, request: NoteWriteRequest): NetworkTag<NoteDto> = safeApiCall {
        api.createNote(kind.path, request)
    }

    suspend fun update(kind: NotebookKind, noteId: String, request: NoteWriteRequest): NetworkTag<NoteDto> = safeApiCall {
        api.updateNote(kind.path, noteId, request)
    }

    /**
     * Takes no request body; like create and update, it returns a NoteDto.
     */
    suspend fun pin(kind: NotebookKind, noteId: String): NetworkTag<NoteDto> = safeApiCall {
        api.pinNote(kind.path, noteId)
    }

    /**
     * A success carries only Unit, so callers get no note back after a delete.
     */
    suspend fun delete(kind: NotebookKind, noteId: String): NetworkTag<Unit> = safeApiCall {
        api.deleteNote(kind.path, noteId)
    }
}
