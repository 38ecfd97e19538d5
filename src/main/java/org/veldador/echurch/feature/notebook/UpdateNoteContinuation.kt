/*
 * Updates a note by sending its uuid and write request to the kind's matching api call, returning
 * that call's NoteItemResponse unchanged.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteItemResponse
import org.veldador.echurch.core.network.NoteWriteRequest

internal suspend fun NoteRepository.updateNote(
    kind: NotebookKind,
    uuid: String,
    request: NoteWriteRequest,
): NoteItemResponse = when (kind) {
    NotebookKind.SERMON_NOTES -> api.updateSermonNote(uuid, request)
    NotebookKind.HONESTY_DIARY -> api.updateHonestyEntry(uuid, request)
}
