/*
 * Fixes the shared notebook view model to the SERMON_NOTES kind, passing repository, cache and
 * session straight through.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.data.JsonCacheStore

class SermonNotesViewModel(
    repo: NoteRepository,
    cache: JsonCacheStore,
    session: AuthRepository,
) : NotebookViewModel(NotebookKind.SERMON_NOTES, repo, cache, session)
