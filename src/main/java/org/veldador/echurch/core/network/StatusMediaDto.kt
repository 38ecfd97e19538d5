/*
 * Describes one status media attachment decoded from JSON; its URL comes from the media_url key.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusMediaDto(
    val id: Int = 0,
    val type: String = "image",
    @SerialName("media_url")
    val mediaUrl: String = "",
    val mime: String? = null,
    val size: Long = 0,
) {
    /**
     * Exact, case-sensitive match on "video".
     */
    val isVideo: Boolean get() = type == "video"
}
