/*
 * Fetches this notebook's notes and unwraps the response envelope, returning the bare list on
 * success and passing a failure through unchanged.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.network.AppResult
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NoteDto
import org.veldador.echurch.core.network.Success

internal suspend fun NotebookViewModel.listNotes(): AppResult<List<NoteDto>> =
    when (val r = repo.list(kind)) {
        is Success -> Success(r.data.data)
        is Failure -> r
    }
