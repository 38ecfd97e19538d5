/*
 * Serializable event whose fields all default to null when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpcomingEventDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("starts_at") val startsAt: String? = null,
    val location: String? = null,
)
