/*
 * Fetches threads and unwraps the inner data list on Success; a Failure is returned unchanged.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

private suspend fun ForumViewModel.LoadThreadsCoroutine() =
    when (val r = repo.threads()) {
        is Failure -> r
        is Success -> Success(r.data.data)
    }
