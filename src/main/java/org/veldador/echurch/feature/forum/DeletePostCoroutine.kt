/*
 * Deletes a post on the server. Only on Success is it dropped by id from the shown thread detail,
 * with the other posts kept in order; any other result leaves detail as it was.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.network.ForumThreadResponse
import org.veldador.echurch.core.network.Success

private suspend fun ForumViewModel.DeletePostCoroutine(current: ForumThreadResponse, post: ForumPostDto) {
    if (repo.deletePost(current.thread.id, post.id) is Success) {
        val pending = post.id
        val remaining = current.posts.data.filter { it.id != pending }
        detail = current.copy(posts = current.posts.copy(data = remaining))
    }
}
