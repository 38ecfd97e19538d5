/*
 * Holds one slide's image link and two text lines, all nullable.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key image_url feeds imageUrl, and any absent key yields null.
 */
@Serializable
data class SlideDto(
    @SerialName("image_url") val imageUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null
)
