/*
 * Fetches an event's planning data from the API inside safeApiCall, which yields an AppResult; the
 * result goes to onFetch and is also returned.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.AppResult
import org.veldador.echurch.core.network.EventPlanningDto
import org.veldador.echurch.core.network.safeApiCall

class FetchEventCoroutine(private val repo: EventPlanningRepository, private val eventId: String, private val onFetch: (AppResult<EventPlanningDto>) -> Unit){
    suspend operator fun invoke() = safeApiCall { repo.api.eventPlanning(eventId) }.also(onFetch)
}
