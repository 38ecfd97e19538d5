/*
 * Serializable payload of OrderLineInput entries plus an optional note, written under JSON key
 * custom_note; both default when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaceOrderRequest(
    val lines: List<OrderLineInput> = emptyList(),
    @SerialName("custom_note") val customNote: String? = null
)
