/*
 * A serializable labelled, colored series of numbers; absent fields take the defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class NamedSeriesDto(
    val label: String = "",
    val color: String = "#6366F1",
    val values: List<Double> = emptyList(),
)
