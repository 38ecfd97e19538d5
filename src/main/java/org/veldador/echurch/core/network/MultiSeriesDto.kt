/*
 * Decodes a payload of string labels and named series, with missing keys becoming empty lists.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MultiSeriesDto(
    val labels: List<String> = emptyList(),
    val series: List<NamedSeriesDto> = emptyList(),
)
