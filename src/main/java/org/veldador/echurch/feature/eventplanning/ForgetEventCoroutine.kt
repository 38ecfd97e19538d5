/*
 * Calls the repository's forget for the event id when invoked.
 */
package org.veldador.echurch.feature.eventplanning

import kotlinx.coroutines.CoroutineScope

class ForgetEventCoroutine(private val repo: EventPlanningRepository, private val eventId: String){
    suspend operator fun invoke(scope: CoroutineScope) {
        repo.forget(eventId)
    }
}
