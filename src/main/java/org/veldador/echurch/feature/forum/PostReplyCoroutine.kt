/*
 * Suspend function object that, when invoked, calls the repository API's forumReply with the id
 * and a ForumReplyRequest wrapping body, returning the resulting ForumPostDto.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.network.ForumReplyRequest

internal class PostReplyCoroutine(private val repository: ForumRepository, private val id: Int, private val body: String) : suspend () -> ForumPostDto {
    override suspend operator fun invoke(): ForumPostDto = repository.api.forumReply(id, ForumReplyRequest(body = body))
}
