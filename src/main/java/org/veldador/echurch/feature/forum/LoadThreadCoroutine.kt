/*
 * Fetches one thread's full detail into ForumViewModel.detail.
 */
package org.veldador.echurch.feature.forum

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.ForumThreadDto
import org.veldador.echurch.core.network.Success

internal class LoadThreadCoroutine(
    private val viewModel: ForumViewModel,
    private val thread: ForumThreadDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val r = viewModel.repo.thread(thread.id)
        if (r is Success)
            viewModel.detail = r.data
        // The loading flag clears whether or not the fetch succeeded; on failure the previous
        // detail stays.
        viewModel.detailLoading = false
    }
}
