/*
 * Removes one volunteer entry, identified by its numeric id, from an event through the repository.
 */
package org.veldador.echurch.feature.eventplanning

class DeleteVolunteerCoroutine (private val repo: EventPlanningRepository, private val eventId: String, private val volunteerId: Int){
    suspend operator fun invoke() = repo.deleteVolunteer(eventId, volunteerId)
}
