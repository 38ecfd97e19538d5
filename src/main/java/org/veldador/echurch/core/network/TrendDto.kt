/*
 * Serializable trend holding labels and datasets, with each list empty when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class TrendDto(
    val labels: List<String> = emptyList(),
    val datasets: List<TrendDatasetDto> = emptyList(),
)
