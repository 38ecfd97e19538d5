/*
 * Holds a forum attachment decoded with kotlinx.serialization; only id is required, and missing
 * keys become null, zero or false.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForumAttachmentDto(
    val id: Int,
    val url: String? = null,
    val name: String? = null,
    val mime: String? = null,
    val size: Long = 0L,
    @SerialName("is_audio") val isAudio: Boolean = false,
    @SerialName("is_image") val isImage: Boolean = false,
)
