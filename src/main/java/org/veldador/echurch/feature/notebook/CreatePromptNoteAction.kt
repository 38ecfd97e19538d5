/*
 * Creates a note with an empty title in this notebook's kind, optionally seeded with a prompt
 * question, and on success opens it in the editor with matching drafts.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteWriteRequest
import org.veldador.echurch.core.network.Success

internal suspend fun NotebookViewModel.createPromptNote(promptQuestion: String?, promptTopic: String?, promptDate: String?) {
        // With the question "Why?", the seed is "Why?" plus two newlines; with no question it is
        // empty, and source stays null.
        val seedPlain = if (promptQuestion != null) promptQuestion + "\n\n" else ""
        val req = NoteWriteRequest(
            title = "",
            html = plainToHtml(seedPlain),
            promptQuestion = promptQuestion,
            promptTopic = promptTopic,
            promptDate = promptDate,
            source = "manual".takeIf { promptQuestion != null },
        )
        val r = repo.create(kind, req)
        busy = false
        if (r is Success) {
            holder.refresh()
            openUuid = r.data.data.uuid
            draftTitle = ""
            draftBody = plainToHtml(seedPlain)
            status = ""
        }
    }
