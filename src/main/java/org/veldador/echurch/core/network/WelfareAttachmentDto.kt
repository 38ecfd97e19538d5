/*
 * Serializable record describing one welfare attachment and its media-type flags.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelfareAttachmentDto(
    val id: Int = 0,
    val url: String? = null,
    val name: String? = null,
    val mime: String? = null,
    val size: Int = 0,
    @SerialName("is_audio") val isAudio: Boolean = false,
    @SerialName("is_image") val isImage: Boolean = false,
)
