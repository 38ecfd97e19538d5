package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.DeletedResponse

/** Deletes the planner task with [uuid]. Returns the response DTO. */
suspend fun PlannerTaskRepository.deletePlannerTask(uuid: String): DeletedResponse = api.plannerDelete(uuid)
