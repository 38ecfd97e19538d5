package org.veldador.echurch.feature.checkin

/** A check-in attempt finished (success or queued). */
data class CheckInOutcome(val message: String, val queued: Boolean) : CheckInState {
    /**
     * Prints as "Result", not "CheckInOutcome"; queued is true when offline.
     */
    override fun toString(): String = "Result(message=$message, queued=$queued)"
}
