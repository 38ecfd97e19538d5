package org.veldador.echurch.feature.forum

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending function object; each invocation calls loadMeta on the view model.
 */
class LoadMetaEffect(private val viewModel: ForumViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads the forum metadata when the effect starts.
        viewModel.loadMeta()
    }
}
