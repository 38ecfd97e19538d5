/*
 * Suspend function object whose invocation calls the repository API's forumPin with threadId and
 * returns its ForumPinResponse.
 */
package org.veldador.echurch.feature.forum

import org.veldador.echurch.core.network.ForumPinResponse

internal class PinThreadCoroutine(private val repository: ForumRepository, private val threadId: Int) : suspend () -> ForumPinResponse {
    override suspend operator fun invoke(): ForumPinResponse = repository.api.forumPin(threadId)
}
