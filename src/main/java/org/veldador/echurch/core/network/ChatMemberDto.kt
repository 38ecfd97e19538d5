/*
 * Decodes a chat member from JSON; every field is optional and defaults to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMemberDto(
    val uuid: String? = null,
    val name: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null
)
