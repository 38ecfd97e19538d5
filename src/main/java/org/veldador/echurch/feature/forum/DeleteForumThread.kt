/*
 * Deletes a whole thread by passing its id to api.forumDeleteThread.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.DeletedResponse

suspend fun ForumRepository.deleteForumThread(threadId: Int): DeletedResponse = api.forumDeleteThread(threadId)
