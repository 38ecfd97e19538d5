/*
 * Screen notice carrying a failure message for the user to read.
 */
package org.veldador.echurch.feature.compose

data class FailureNotice(val message: String) : ScreenState
