/*
 * Asks the server to pin the note and reloads the list only when that succeeds.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteDto
import org.veldador.echurch.core.network.Success

internal suspend fun NotebookViewModel.pinNote(note: NoteDto) {
        if (repo.pin(kind, note.uuid) is Success) holder.refresh()
    }
