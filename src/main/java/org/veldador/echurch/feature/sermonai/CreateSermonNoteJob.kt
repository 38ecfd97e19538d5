/*
 * Creates a sermon note through the api from a title and HTML, always with one fixed color string.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.NoteItemResponse
import org.veldador.echurch.core.network.NoteWriteRequest

internal suspend fun SermonAiRepository.createSermonNoteJob(title: String, html: String): NoteItemResponse =
    api.createSermonNote(NoteWriteRequest(title = title, html = html, color = "#dbeafe"))
