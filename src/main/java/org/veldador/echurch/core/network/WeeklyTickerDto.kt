/*
 * Decodes ticker payloads: missing items become an empty list, and a missing week becomes null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyTickerDto(
    val items: List<WeeklyTickerItemDto> = emptyList(),
    val week: WeeklyTickerWeekDto? = null,
)
