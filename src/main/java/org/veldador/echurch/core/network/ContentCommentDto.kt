package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A comment, with its replies.
 */
@Serializable
data class ContentCommentDto(
    val id: Int = 0,
    val body: String = "",
    val author: String = "",
    @SerialName("author_id") val authorId: Int = 0,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val ago: String? = null,
    @SerialName("is_hidden") val isHidden: Boolean = false,
    @SerialName("can_delete") val canDelete: Boolean = false,
    val replies: List<ContentCommentDto> = emptyList(),
)
