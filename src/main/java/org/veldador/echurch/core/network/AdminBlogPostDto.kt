/*
 * Describes one admin blog post decoded from JSON, mapping snake_case keys to properties; a
 * missing key gives null or the stated default.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdminBlogPostDto(
    val id: String? = null,
    val title: String? = null,
    val excerpt: String? = null,
    @SerialName("category_id") val categoryId: Int? = null,
    val category: String? = null,
    val author: String? = null,
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("publish_state") val publishState: String = "draft",
    @SerialName("is_published") val isPublished: Boolean = false,
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    val body: String? = null,
    @SerialName("body_format") val bodyFormat: String? = null,
)
