package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.ApiResult

/** Function reference to the view model's noteAccess, called with each fetch result. */
class NoteAccessFunction(private val receiver: EventPlanningViewModel) : (ApiResult<*>) -> Unit { override fun invoke(result: ApiResult<*>) = receiver.noteAccess(result) }
