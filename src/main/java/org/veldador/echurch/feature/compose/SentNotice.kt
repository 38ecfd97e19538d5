package org.veldador.echurch.feature.compose

/**
 * Notice for an action the server accepted.
 */
data class Sent(val message: String) : ScreenState
