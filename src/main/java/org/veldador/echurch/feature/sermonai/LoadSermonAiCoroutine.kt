/*
 * Suspending block with a CoroutineScope argument that calls the view model's load and suspends
 * until it returns.
 */
package org.veldador.echurch.feature.sermonai

import kotlinx.coroutines.CoroutineScope

private class LoadSermonAiCoroutine(private val viewModel: SermonAiViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.load()
    }
}
