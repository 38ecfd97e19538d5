package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Chart series shape: [labels] plus the [DatasetDto] entries plotted against them.
 */
@Serializable
data class ChartDto(
    val labels: List<String> = emptyList(),
    val datasets: List<DatasetDto> = emptyList(),
)
