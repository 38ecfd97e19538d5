package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for a single ticker message.
 */
@Serializable
data class TickerMessageDto(
    val id: Int = 0,
    val text: String = "",
    val link: String? = null,
    val priority: String = "info",
    val colour: String = "#1e3a8a",
    @SerialName("start_at") val startAt: String? = null,
    @SerialName("end_at") val endAt: String? = null,
)
