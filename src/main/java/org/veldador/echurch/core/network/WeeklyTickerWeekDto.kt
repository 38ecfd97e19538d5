/*
 * Serializable title, start and end strings, each nullable and null when its key is missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyTickerWeekDto(
    val title: String? = null,
    val start: String? = null,
    val end: String? = null,
)
