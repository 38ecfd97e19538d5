/*
 * Holds one forum post decoded from JSON by kotlinx.serialization, with snake_case keys mapped to
 * Kotlin property names.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; missing keys decode to null, false or an empty list.
 */
@Serializable
data class ForumPostDto(
    val id: Int,
    val body: String? = null,
    @SerialName("is_first_post") val isFirstPost: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
    val author: AuthorDto? = null,
    val mine: Boolean = false,
    @SerialName("can_edit") val canEdit: Boolean = false,
    @SerialName("can_delete") val canDelete: Boolean = false,
    val attachments: List<ForumAttachmentDto> = emptyList()
)
