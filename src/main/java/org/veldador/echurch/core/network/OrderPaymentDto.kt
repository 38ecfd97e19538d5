/*
 * Decodes an order's payment state from JSON; any absent key falls back to unpaid and null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderPaymentDto(
    val paid: Boolean = false,
    @SerialName("paid_at") val paidAt: String? = null,
    val method: String? = null,
)
