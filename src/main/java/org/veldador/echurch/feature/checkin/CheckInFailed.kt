package org.veldador.echurch.feature.checkin

/** The check-in was rejected or failed (message explains). */
data class CheckInFailed(val message: String) : CheckInEvent {
    /**
     * Prints as "Failed", dropping the CheckIn prefix from the class name.
     */
    override fun toString(): String = "Failed(message=$message)"
}
