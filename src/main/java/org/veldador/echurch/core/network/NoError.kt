package org.veldador.echurch.core.network

/** Healthy — no error. */
data object NoError : NetworkStatus {
    override fun toString(): String = "None"
}
