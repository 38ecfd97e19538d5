/*
 * Holds a giving payment request for kotlinx.serialization, renaming four properties to snake_case
 * JSON keys.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only amount, incomeSourceId and paymentMethod lack defaults, so callers must always supply them.
 */
@Serializable
data class GivingRequest(
    val amount: Double,
    val currency: String? = null,
    @SerialName("income_source_id") val incomeSourceId: Int,
    @SerialName("payment_method") val paymentMethod: String,
    @SerialName("momo_provider") val momoProvider: String? = null,
    @SerialName("momo_number") val momoNumber: String? = null,
    val notes: String? = null,
)
