package org.veldador.echurch.feature.checkin

/** The check-in flow's state: Idle, Scanning, Submitting, an outcome or an error. */
sealed interface CheckInState

data object IdleState : CheckInState {
    override fun toString(): String = "Idle"
}

data object ScanningState : CheckInState {
    override fun toString(): String = "Scanning"
}

data object SubmittingState : CheckInState {
    override fun toString(): String = "Submitting"
}
