package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as member_uuids; a null title is left out unless the Json encodes defaults.
 */
@Serializable
/**
 * Request body for creating a conversation.
 *
 * @property memberUuids Member UUIDs for conversation participants.
 * @property title Optional conversation title.
 */
data class CreateConversationRequest(
    @SerialName("member_uuids")
    val memberUuids: List<String>,
    val title: String? = null
)
