/*
 * Wraps one planner task under a JSON data key.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PlannerTaskResponse(
    val data: PlannerTaskDto
)
