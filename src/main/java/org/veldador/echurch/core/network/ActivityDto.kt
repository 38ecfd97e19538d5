/*
 * Holds an activity payload whose fields all have defaults, so absent keys decode as null charts,
 * an empty KPI map or no label.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ActivityDto(
    val periodLabel: String? = null,
    val kpis: Map<String, KpiDto> = emptyMap(),
    val attendanceSeries: ChartDto? = null,
    val givingSeries: ChartDto? = null,
    val givingBreakdown: ChartDto? = null,
)
