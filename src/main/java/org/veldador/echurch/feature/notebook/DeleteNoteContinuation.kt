/*
 * Deletes a note by passing its uuid to the kind's matching api delete call.
 */
package org.veldador.echurch.feature.notebook

internal suspend fun NoteRepository.deleteNote(kind: NotebookKind, uuid: String) {
    when (kind) {
        NotebookKind.SERMON_NOTES -> api.deleteSermonNote(uuid)
        NotebookKind.HONESTY_DIARY -> api.deleteHonestyEntry(uuid)
    }
}
