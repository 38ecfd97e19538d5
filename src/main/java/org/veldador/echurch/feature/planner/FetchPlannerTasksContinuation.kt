package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.PlannerTasksResponse

/** Fetches the planner tasks. Returns the response DTO. */
suspend fun PlannerTaskRepository.fetchPlannerTasks(): PlannerTasksResponse = api.plannerTasks()
