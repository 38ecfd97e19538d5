/*
 * Saves an edited post body and, on success, swaps the returned post into the thread detail held
 * by ForumViewModel, then closes the editor.
 */
package org.veldador.echurch.feature.forum

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.network.ForumThreadResponse
import org.veldador.echurch.core.network.Success

internal class EditPostCoroutine(
    private val viewModel: ForumViewModel,
    private val current: ForumThreadResponse,
    private val post: ForumPostDto,
    private val body: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val r = viewModel.repo.editPost(current.thread.id, post.id, body)
        if (r is Success) {
            val cur = current
            // Only the post with the matching id is replaced, and the others keep their order; if
            // no post has that id, the list stays unchanged.
            viewModel.detail = cur.copy(
                posts = cur.posts.copy(
                    data = cur.posts.data.map { if (it.id == post.id) r.data else it },
                ),
            )
            // Only a saved edit closes the editor; after a failure the typed text stays.
            viewModel.editingPost = null
            viewModel.editText = ""
        }
    }
}
