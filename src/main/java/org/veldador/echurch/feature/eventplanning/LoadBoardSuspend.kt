package org.veldador.echurch.feature.eventplanning

import kotlinx.coroutines.CoroutineScope

// Loads the planning board for the given event.
class LoadBoardSuspend(
    private val vm: EventPlanningViewModel,
    private val eventId: String,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // eventId is fixed when this is built, so every call reloads the same event.
        vm.load(eventId);
    }
}
