/*
 * Loads the note list, picking the sermon-notes or honesty-diary api call by kind.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteListResponse

internal suspend fun NoteRepository.fetchNotes(kind: NotebookKind): NoteListResponse = when (kind) {
    NotebookKind.SERMON_NOTES -> api.sermonNotes()
    NotebookKind.HONESTY_DIARY -> api.honestyEntries()
}
