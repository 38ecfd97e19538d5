/*
 * Carries one labelled numeric trend series from JSON; missing keys decode as a null label and an
 * empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class TrendDatasetDto(
    val label: String? = null,
    val data: List<Double> = emptyList()
)
