/*
 * Calls the planning API directly for one event, without wrapping the call in safeApiCall.
 */
package org.veldador.echurch.feature.eventplanning

class LoadEventPlanningCoroutine (private val repo: EventPlanningRepository, private val eventId: String){
    suspend operator fun invoke() = repo.api.eventPlanning(eventId)
}
