package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * DTO for a ticker priority level; every field falls back to the "info" defaults when absent.
 */
@Serializable
data class TickerPriorityDto(
    val key: String = "info",
    val label: String = "Info",
    val colour: String = "#1e3a8a",
)
