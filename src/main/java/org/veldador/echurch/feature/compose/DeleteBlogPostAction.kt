/*
 * Deletes a blog post by id, then reloads the list on success or shows the error message as the
 * screen notice.
 */
package org.veldador.echurch.feature.compose

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

internal class DeleteBlogPostAction(private val viewModel: ComposeViewModel, private val id: String) {
    suspend operator fun invoke() {
        when (val r = viewModel.repo.deleteBlogPost(id)) {
            is Success -> viewModel.load()
            is Failure -> viewModel.notice = Failed(r.error.message)
        }
    }
}
