/*
 * Adds a volunteer role to one event through the repository, trimming the role and passing
 * memberId as given, null included.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.PlanningVolunteerCreateRequest

class AddVolunteerCoroutine(private val repo: EventPlanningRepository, private val eventId: String, private val role: String, private val memberId: Int?){
    suspend operator fun invoke() = repo.addVolunteer(
        eventId,
        PlanningVolunteerCreateRequest(role = role.trim(), memberId = memberId),
    )
}
