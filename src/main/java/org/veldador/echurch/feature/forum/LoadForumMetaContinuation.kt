/*
 * Fetches forum metadata from repo and passes it to setMeta on success; failures are ignored.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

private suspend fun ForumViewModel.loadForumMeta() {
    when (val metaResult = repo.meta()) {
        is Success -> setMeta(metaResult.data)
        is Failure -> {}
    }
}
