/*
 * Fetches the conversation list by calling the repository's API directly on each invoke.
 */
package org.veldador.echurch.feature.chat

import org.veldador.echurch.core.network.ConversationsResponse

class FetchConversationsCoroutine(private val repo: ConversationRepository) {
    suspend operator fun invoke(): ConversationsResponse = repo.api.conversations()
}
