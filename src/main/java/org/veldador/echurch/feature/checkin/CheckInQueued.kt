package org.veldador.echurch.feature.checkin

/** Offline — the check-in was queued for later. */
data class CheckInQueued(val message: String) : CheckInEvent {
    /**
     * Prints as "Queued", dropping the CheckIn prefix from the class name.
     */
    override fun toString(): String = "Queued(message=$message)"
}
