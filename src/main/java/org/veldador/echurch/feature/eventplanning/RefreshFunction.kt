package org.veldador.echurch.feature.eventplanning

/** Function reference to the view model's refresh. */
class RefreshFunction(private val receiver: EventPlanningViewModel) : () -> Unit { override fun invoke() = receiver.refresh() }
