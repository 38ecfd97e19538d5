package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Un mensaje de una conversación; [mine] indica si lo envió el usuario actual.
 */
@Serializable
data class ConvMessageDto(
    val id: Int,
    val body: String? = null,
    val mine: Boolean = false,
    @SerialName("sender_name") val senderName: String? = null,
    @SerialName("sender_photo_url") val senderPhotoUrl: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
