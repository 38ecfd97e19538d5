/*
 * Screen notice for an action the server accepted, with its message.
 */
package org.veldador.echurch.feature.compose

data class SentNotice(val message: String) : ScreenState
