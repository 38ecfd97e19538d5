/*
 * Carries one treasury transaction decoded from JSON; every property has a default, so absent keys
 * decode as 0, 0.0, "GHS" or null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key payment_method fills paymentMethod.
 */
@Serializable
data class TreasuryTransactionDto(
    val id: Int = 0,
    val amount: Double = 0.0,
    val currency: String = "GHS",
    val source: String? = null,
    val member: String? = null,
    @SerialName("payment_method") val paymentMethod: String? = null,
    val date: String? = null,
    val reference: String? = null,
    val notes: String? = null
)
