package org.veldador.echurch.feature.chat

import org.veldador.echurch.core.network.ConversationDetailResponse
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/**
 * Adds members to the conversation. On success the returned conversation replaces the current one
 * and is written to the cached thread together with the current messages.
 */
internal suspend fun ChatViewModel.addParticipantsCoroutine(id: Int, memberUuids: List<String>) {
                when (val result = repo.addParticipants(id, memberUuids)) {
                    is Success -> {
                        // The server's conversation replaces the local one first. The cache then
                        // pairs the updated participants with the messages already loaded.
                        conversation = result.data.conversation
                        repo.writeThread(id, ConversationDetailResponse(result.data.conversation, messages))
                    }
                    is Failure -> sendError = result.error.message
                }
            }
