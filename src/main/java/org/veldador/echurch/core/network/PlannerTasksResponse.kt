/*
 * Wraps a planner task list under a JSON data key; a missing key decodes as an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PlannerTasksResponse(
    val data: List<PlannerTaskDto> = emptyList()
)
