package org.veldador.echurch.feature.eventplanning

// Bound reference to the view model's retry action.
class RetryReference(
    private val receiver: EventPlanningViewModel,
) : () -> Unit {
    /**
     * Retries on the view model passed in when this was built.
     */
    override fun invoke() {
        receiver.retry()
    }
}
