package org.veldador.echurch.core.network

/** Request timed out. toString returns the short tag, not the user-facing retry message. */
data object TimedOutError : NetworkError("That took too long to answer. Please try again.") {
    override fun toString(): String = "TimedOut"
}
