/*
 * Sends the toggle request for one task of an event straight through the repository's api.
 */
package org.veldador.echurch.feature.eventplanning

class ToggleTaskCoroutine(private val repo: EventPlanningRepository, private val eventId: String, private val taskUuid: String){
    suspend operator fun invoke() = repo.api.planningToggleTask(eventId, taskUuid)
}
