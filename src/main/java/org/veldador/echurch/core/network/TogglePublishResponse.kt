/*
 * Decoded reply to a publish toggle; unpublished with no message by default.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Missing keys decode to the defaults rather than failing.
 */
@Serializable
data class TogglePublishResponse(
    @SerialName("is_published") val isPublished: Boolean = false,
    val message: String? = null
)
