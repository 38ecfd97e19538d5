/*
 * Refreshes the blog list state on the compose view model. It loads posts, then categories, then
 * the set of queued blog ids, and clears loading at the end.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

internal class LoadBlogListAction(private val viewModel: ComposeViewModel) {
    suspend operator fun invoke() {
        // The spinner shows only on first load, when rows is empty.
        viewModel.loading = viewModel.rows.isEmpty()
        val repo = viewModel.repo
        when (val r = repo.blogPosts()) {
            is Success -> { viewModel.rows = r.data; viewModel.error = null }
            is Failure -> viewModel.error = r.error.message
        }
        when (val c = repo.categories()) {
            is Success -> viewModel.categories = c.data
            is Failure -> { /* the list still loads without categories */ }
        }
        viewModel.queued = repo.pending("blog").map { it.itemUuid }.toSet()
        viewModel.loading = false
    }
}
