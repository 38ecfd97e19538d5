/*
 * Replaces a post's body by wrapping the new text in a ForumReplyRequest and sending it to
 * api.forumUpdatePost with the thread and post ids.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.network.ForumReplyRequest

suspend fun ForumRepository.updateForumPost(threadId: Int, postId: Int, body: String): ForumPostDto = api.forumUpdatePost(threadId, postId, ForumReplyRequest(body))
