package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.DeletedResponse

// Deletes a volunteer of an event through the API.
internal class DeleteVolunteerCoroutine2(
    private val repo: EventPlanningRepository, private val eventId: String, private val id: Int,
) {
    /**
     * Volunteers are addressed by integer id; any API exception reaches the caller uncaught.
     */
    suspend operator fun invoke(): DeletedResponse = repo.api.planningDeleteVolunteer(eventId, id)
}
