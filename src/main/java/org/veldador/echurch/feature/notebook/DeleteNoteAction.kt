/*
 * After a successful server delete, it closes the editor if that note was open and reloads the
 * list.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteDto
import org.veldador.echurch.core.network.Success

internal suspend fun NotebookViewModel.deleteNote(note: NoteDto) {
    if (repo.delete(kind, note.uuid) is Success) {
        if (openUuid == note.uuid) openUuid = null
        holder.refresh()
    }
}
