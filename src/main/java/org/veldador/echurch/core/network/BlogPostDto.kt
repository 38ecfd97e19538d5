/*
 * Wire shape of one blog post. Snake_case JSON keys map to camelCase properties through
 * SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to null, or 0 for commentCount; an empty
 * JSON object still decodes.
 */
@Serializable
data class BlogPostDto(
    val id: String? = null,
    val title: String? = null,
    val excerpt: String? = null,
    val body: String? = null,
    val author: String? = null,
    val category: String? = null,
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("published_label") val publishedLabel: String? = null,
    @SerialName("comment_count") val commentCount: Int = 0,
    @SerialName("body_html") val bodyHtml: String? = null,
    @SerialName("body_format") val bodyFormat: String? = null,
    @SerialName("share_url") val shareUrl: String? = null,
)
