/*
 * Holds an event id and a volunteer create request until invoked, then suspends on the repository
 * api's planningAddVolunteer with both and returns the volunteer DTO.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.PlanningVolunteerCreateRequest
import org.veldador.echurch.core.network.PlanningVolunteerDto

internal class AddVolunteerContinuation(
    private val repository: EventPlanningRepository,
    private val eventId: String,
    private val request: PlanningVolunteerCreateRequest,
) {
    suspend operator fun invoke(): PlanningVolunteerDto =
        repository.api.planningAddVolunteer(eventId, request)
}
