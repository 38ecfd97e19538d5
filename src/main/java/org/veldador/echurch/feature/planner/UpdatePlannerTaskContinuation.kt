package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.PlannerTaskRequest
import org.veldador.echurch.core.network.PlannerTaskResponse

/** Updates the planner task with [uuid]. Returns the response DTO. */
suspend fun PlannerTaskRepository.updatePlannerTask(uuid: String, request: PlannerTaskRequest): PlannerTaskResponse = api.plannerUpdate(uuid, request)
