/*
 * Makes one create-conversation request through the repository's API, passing the member list and
 * title.
 */
package org.veldador.echurch.feature.chat

import org.veldador.echurch.core.network.ConversationMetaResponse
import org.veldador.echurch.core.network.CreateConversationRequest

/** Create a conversation; a blank title is sent as null. */
class CreateConversationCoroutine(
    private val repo: ConversationRepository,
    private val memberUuids: List<String>,
    private val title: String?,
) {
    /**
     * takeIf turns "" and "  " into null, while " Youth " is sent untrimmed.
     */
    suspend operator fun invoke(): ConversationMetaResponse = repo.api.createConversation(
        CreateConversationRequest(memberUuids = memberUuids, title = title?.takeIf { it.isNotBlank() }),
    )
}
