/*
 * Passes a planning DTO to the repository's save under the event id this object was built with.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.EventPlanningDto

class SaveEventCoroutine (private val repo: EventPlanningRepository, private val eventId: String){
    suspend operator fun invoke(dto: EventPlanningDto) {
        repo.save(eventId, dto)
    }
}
