/*
 * Screen notice for work saved locally and waiting to send.
 */
package org.veldador.echurch.feature.compose

data class QueuedNotice(val message: String) : ScreenState
