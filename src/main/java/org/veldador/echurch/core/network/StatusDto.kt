package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload missing any key still decodes.
 */
@Serializable
data class StatusDto(
    val id: Int = 0,
    val caption: String? = null,
    // Plusieurs medias ; peut manquer, auquel cas on retombe sur les champs ci-dessous.
    val media: List<StatusMediaDto> = emptyList(),
    // Champs d'un media unique, utilises quand la liste est vide.
    val type: String = "image",
    @SerialName("media_url") val mediaUrl: String = "",
    val mime: String? = null,
    val size: Long = 0L,
    val author: String? = null,
    @SerialName("published_at") val publishedAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("is_expired") val isExpired: Boolean = false
) {
    /** Premier media. */
    val cover: StatusMediaDto?
        get() = items.firstOrNull()

    /** Liste normalisee des medias du statut. */
    val items: List<StatusMediaDto>
        get() = media.ifEmpty {
            // With no list and a blank URL there are no items, and cover is null.
            if (mediaUrl.isBlank()) {
                emptyList()
            } else {
                listOf(
                    StatusMediaDto(
                        id = id,
                        type = type,
                        mediaUrl = mediaUrl,
                        mime = mime,
                        size = size
                    )
                )
            }
        }

    /**
     * Reads only the top-level type, never the types inside media.
     */
    val isVideo: Boolean get() = type == "video"
}
