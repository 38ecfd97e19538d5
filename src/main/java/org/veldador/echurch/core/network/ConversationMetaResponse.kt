package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * No default, so decoding fails when the payload has no conversation field.
 */
@Serializable
/**
 * Response envelope for conversation meta.
 *
 * @property conversation Requested conversation DTO.
 */
data class ConversationMetaResponse(
    val conversation: ConversationDto
)
