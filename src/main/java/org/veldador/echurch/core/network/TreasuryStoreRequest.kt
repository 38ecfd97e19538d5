/*
 * Carries the fields for storing a treasury transaction, serialized to snake_case JSON keys
 * through @SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only member, notes and payment reference are optional, and they default to null.
 */
@Serializable
data class TreasuryStoreRequest(
    @SerialName("income_source_id") val incomeSourceId: Int,
    val amount: String,
    @SerialName("payment_method") val paymentMethod: String,
    @SerialName("transaction_date") val transactionDate: String,
    @SerialName("member_id") val memberId: Int? = null,
    val notes: String? = null,
    @SerialName("payment_reference") val paymentReference: String? = null,
)
