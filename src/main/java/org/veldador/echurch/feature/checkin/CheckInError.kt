package org.veldador.echurch.feature.checkin

/** A check-in attempt failed. */
data class CheckInError(val message: String) : CheckInState {
    /**
     * Prints as "Error", dropping the CheckIn prefix from the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
