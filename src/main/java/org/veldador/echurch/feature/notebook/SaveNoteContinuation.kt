package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.NoteItemResponse
import org.veldador.echurch.core.network.NoteWriteRequest

/** Creates a new entry through the endpoint that matches [kind]. */
internal suspend fun saveNote(kind: NotebookKind, repository: NoteRepository, body: NoteWriteRequest): NoteItemResponse =
    when (kind) {
        // No else branch: a new kind won't compile until it is given a create endpoint here.
        NotebookKind.SERMON_NOTES -> repository.api.createSermonNote(body)
        NotebookKind.HONESTY_DIARY -> repository.api.createHonestyEntry(body)
    }
