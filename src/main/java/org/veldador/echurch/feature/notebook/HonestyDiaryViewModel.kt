/*
 * Binds the shared notebook view model to the HONESTY_DIARY kind, so the package's note actions
 * run against that kind.
 */
package org.veldador.echurch.feature.notebook

import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.data.JsonCacheStore

class HonestyDiaryViewModel(repo: NoteRepository, cache: JsonCacheStore, session: AuthRepository) :
    NotebookViewModel(NotebookKind.HONESTY_DIARY, repo, cache, session)
