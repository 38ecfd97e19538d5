/*
 * Holds one forum thread as decoded by kotlinx.serialization, where @SerialName maps snake_case
 * JSON keys to Kotlin properties and absent keys take the listed defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so it must be present; a missing can_post decodes as true while the
 * other flags decode as false, leaving a thread open to posting unless the payload says otherwise.
 */
@Serializable
data class ForumThreadDto(
    val id: Int,
    val title: String? = null,
    val category: String? = null,
    @SerialName("audience_type") val audienceType: String? = null,
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("is_locked") val isLocked: Boolean = false,
    @SerialName("posts_count") val postsCount: Int = 0,
    @SerialName("views_count") val viewsCount: Int = 0,
    @SerialName("last_posted_at") val lastPostedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val author: AuthorDto? = null,
    @SerialName("last_poster") val lastPoster: AuthorDto? = null,
    @SerialName("can_moderate") val canModerate: Boolean = false,
    @SerialName("can_delete") val canDelete: Boolean = false,
    @SerialName("can_post") val canPost: Boolean = true,
    @SerialName("read_only_reason") val readOnlyReason: String? = null,
)
