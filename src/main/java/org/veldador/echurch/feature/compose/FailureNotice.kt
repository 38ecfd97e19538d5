package org.veldador.echurch.feature.compose

/**
 * Notice for an action that did not go through, shown as given.
 */
data class Failed(val message: String) : ScreenState
