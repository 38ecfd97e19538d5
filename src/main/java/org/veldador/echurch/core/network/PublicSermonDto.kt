/*
 * A sermon with preacher, date, and video and thumbnail links; id defaults to 0 and every other
 * field may be null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PublicSermonDto(
    val id: Int = 0,
    val title: String? = null,
    val preacher: String? = null,
    @SerialName("preached_on") val preachedOn: String? = null,
    @SerialName("video_url") val videoUrl: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
)
