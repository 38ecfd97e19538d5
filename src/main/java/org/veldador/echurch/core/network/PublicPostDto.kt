/*
 * Holds one post summary decoded from JSON, with snake_case keys mapped to camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, and publishedAt stays an unparsed string.
 */
@Serializable
data class PublicPostDto(
    val title: String? = null,
    val excerpt: String? = null,
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
)
