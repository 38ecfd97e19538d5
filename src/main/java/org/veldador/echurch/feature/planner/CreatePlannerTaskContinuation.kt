package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.PlannerTaskRequest
import org.veldador.echurch.core.network.PlannerTaskResponse

/** Creates a planner task. Returns the response DTO. */
suspend fun PlannerTaskRepository.createPlannerTask(request: PlannerTaskRequest): PlannerTaskResponse = api.plannerCreate(request)
