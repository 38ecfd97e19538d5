/*
 * Serializable record for one dated activity entry, with today and past flags read from snake_case
 * JSON keys.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON objects lacking any key still decode instead of failing.
 */
@Serializable
data class WeeklyTickerItemDto(
    val label: String = "",
    val day: String? = null,
    val date: String? = null,
    val time: String? = null,
    val activity: String? = null,
    @SerialName("is_today") val isToday: Boolean = false,
    @SerialName("is_past") val isPast: Boolean = false,
)
