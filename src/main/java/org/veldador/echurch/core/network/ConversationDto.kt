/*
 * Describes one conversation decoded from snake_case JSON; every field except id has a default, so
 * it may be absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationDto(
    val id: Int,
    @SerialName("is_group") val isGroup: Boolean = false,
    val title: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    val members: List<ChatMemberDto> = emptyList(),
    @SerialName("last_message") val lastMessage: String? = null,
    @SerialName("last_at") val lastAt: String? = null,
    val unread: Int = 0,
)
