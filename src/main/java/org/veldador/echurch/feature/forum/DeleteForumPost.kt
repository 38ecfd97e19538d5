/*
 * Deletes one post in a thread by passing both ids to api.forumDeletePost.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.DeletedResponse

suspend fun ForumRepository.deleteForumPost(threadId: Int, postId: Int): DeletedResponse = api.forumDeletePost(threadId, postId)
