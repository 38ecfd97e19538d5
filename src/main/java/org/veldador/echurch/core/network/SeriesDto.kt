/*
 * Decodes labels and values lists from JSON, and a missing key yields an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class SeriesDto(
    val labels: List<String> = emptyList(),
    val values: List<Double> = emptyList()
)
