package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.PlannerMoveRequest
import org.veldador.echurch.core.network.PlannerTaskResponse

/** Moves the planner task with [uuid] to [status]. Returns the response DTO. */
suspend fun PlannerTaskRepository.movePlannerTask(uuid: String, status: String): PlannerTaskResponse = api.plannerMove(uuid, PlannerMoveRequest(status))
