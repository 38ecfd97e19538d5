package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.DeletedResponse

// Deletes a task of an event through the API.
internal class DeleteTaskCoroutine2(
    private val repo: EventPlanningRepository, private val eventId: String, private val taskUuid: String,
) {
    /**
     * Tasks are addressed by a UUID string, unlike the integer budget and volunteer ids.
     */
    suspend operator fun invoke(): DeletedResponse = repo.api.planningDeleteTask(eventId, taskUuid)
}
