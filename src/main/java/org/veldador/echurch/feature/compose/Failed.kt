/*
 * A delivery state that carries a failure message.
 */
package org.veldador.echurch.feature.compose

data class Failed(val message: String) : DeliveryState
