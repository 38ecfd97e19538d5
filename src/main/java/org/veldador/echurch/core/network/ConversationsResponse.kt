package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * A missing data key decodes to an empty list rather than failing.
 */
@Serializable
/**
 * Response envelope for conversation lists.
 *
 * @property data Conversation DTOs.
 */
data class ConversationsResponse(
    val data: List<ConversationDto> = emptyList()
)
