/*
 * Decodes one conversation with its messages; an absent data array becomes an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ConversationDetailResponse(
    val conversation: ConversationDto,
    val data: List<ConvMessageDto> = emptyList(),
)
