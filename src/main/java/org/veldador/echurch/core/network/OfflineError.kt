package org.veldador.echurch.core.network

/** Device has no connectivity. The message is user-facing copy; toString returns only the short tag. */
data object OfflineError : NetworkError("You appear to be offline.") {
    override fun toString(): String = "Offline"
}
