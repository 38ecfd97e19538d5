/*
 * Deletes one task, identified by its UUID string, from an event.
 */
package org.veldador.echurch.feature.eventplanning

class DeleteTaskCoroutine(private val repo: EventPlanningRepository, private val eventId: String, private val taskUuid: String){
    suspend operator fun invoke() = repo.deleteTask(eventId, taskUuid)
}
