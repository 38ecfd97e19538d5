/*
 * Sends the current draft title and body as an update for the given note, shows a status message
 * either way, and reloads the list only on success.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteWriteRequest
import org.veldador.echurch.core.network.Success

internal suspend fun NotebookViewModel.saveNote(uuid: String) {
        val ok = repo.update(kind, uuid, NoteWriteRequest(title = draftTitle, html = draftBody)) is Success
        status = if (ok) "Saved" else "Not saved — check your connection"
        if (ok) holder.refresh()
    }
