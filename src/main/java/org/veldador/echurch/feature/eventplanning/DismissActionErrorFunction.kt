package org.veldador.echurch.feature.eventplanning

/** Function reference to the view model's dismissActionError. */
class DismissActionErrorFunction(private val receiver: EventPlanningViewModel) : () -> Unit { override fun invoke() = receiver.dismissActionError() }
