package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.EventPlanningDto

// Fetches the planning board of an event from the API.
internal class FetchEventPlanningCoroutine(
    private val repo: EventPlanningRepository, private val eventId: String,
) {
    /**
     * Always goes to the network; no cache is read or written here.
     */
    suspend operator fun invoke(): EventPlanningDto = repo.api.eventPlanning(eventId)
}
