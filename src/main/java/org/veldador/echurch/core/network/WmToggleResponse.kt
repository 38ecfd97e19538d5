/*
 * Decodes the is_read JSON key into isRead, which defaults to false if the key is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WmToggleResponse(
    @SerialName("is_read") val isRead: Boolean = false,
)
