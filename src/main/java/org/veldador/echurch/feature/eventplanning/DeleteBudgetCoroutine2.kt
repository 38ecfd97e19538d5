package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.DeletedResponse

// Deletes a budget entry of an event through the API.
internal class DeleteBudgetCoroutine2(
    private val repo: EventPlanningRepository, private val eventId: String, private val id: Int,
) {
    /**
     * Returns the server's deletion response; any API exception propagates to the caller.
     */
    suspend operator fun invoke(): DeletedResponse = repo.api.planningDeleteBudget(eventId, id)
}
