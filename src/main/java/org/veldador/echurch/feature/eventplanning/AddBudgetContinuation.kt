/*
 * Holds an event id and a budget create request until invoked, then suspends on the repository
 * api's planningAddBudget with both and returns the resulting budget DTO.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.PlanningBudgetCreateRequest
import org.veldador.echurch.core.network.PlanningBudgetDto

internal class AddBudgetContinuation(
    private val repository: EventPlanningRepository,
    private val eventId: String,
    private val request: PlanningBudgetCreateRequest,
) {
    suspend operator fun invoke(): PlanningBudgetDto =
        repository.api.planningAddBudget(eventId, request)
}
