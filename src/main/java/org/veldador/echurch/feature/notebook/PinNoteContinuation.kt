/*
 * Pins a note by uuid via the api call matching its kind, returning that call's NoteItemResponse.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteItemResponse

internal suspend fun NoteRepository.pinNote(kind: NotebookKind, uuid: String): NoteItemResponse = when (kind) {
    NotebookKind.SERMON_NOTES -> api.pinSermonNote(uuid)
    NotebookKind.HONESTY_DIARY -> api.pinHonestyEntry(uuid)
}
