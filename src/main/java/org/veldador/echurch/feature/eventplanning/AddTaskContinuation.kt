/*
 * Keeps an event id and a task create request until invoked, then suspends on the repository api's
 * planningAddTask with both and returns its task DTO.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.PlanningTaskCreateRequest
import org.veldador.echurch.core.network.PlanningTaskDto

internal class AddTaskContinuation(
    private val repository: EventPlanningRepository,
    private val eventId: String,
    private val request: PlanningTaskCreateRequest,
) {
    suspend operator fun invoke(): PlanningTaskDto =
        repository.api.planningAddTask(eventId, request)
}
