/*
 * One podcast episode with its cover and audio links; duration and publish time stay strings
 * exactly as the server writes them.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PodcastEpisodeDto(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val duration: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("audio_url") val audioUrl: String? = null,
)
