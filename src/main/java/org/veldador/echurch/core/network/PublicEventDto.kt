package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Public event entry. Every field is optional, and the start time uses
 * a snake_case key in the serialized form.
 */
@Serializable
data class PublicEventDto(
    val title: String? = null,
    @SerialName("starts_at")
    val startsAt: String? = null,
    val location: String? = null,
)
