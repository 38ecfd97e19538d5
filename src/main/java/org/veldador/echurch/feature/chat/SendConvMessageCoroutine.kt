/*
 * Posts one message body to one conversation through the repository's API.
 */
package org.veldador.echurch.feature.chat

import org.veldador.echurch.core.network.ConvMessageResponse
import org.veldador.echurch.core.network.SendConvMessageRequest

/** Send a message; returns the posted message. */
class SendConvMessageCoroutine(
    private val repo: ConversationRepository,
    private val id: Int,
    private val body: String,
) {
    /**
     * The id and body are fixed at construction, so every invoke sends the same request.
     */
    suspend operator fun invoke(): ConvMessageResponse = repo.api.sendConvMessage(id, SendConvMessageRequest(body))
}
