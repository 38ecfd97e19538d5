package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

// Transactions API
@Serializable
data class TransactionDto(
    val id: String,
    val amount: Double = 0.0,
    val currency: String = "GHS",
    @SerialName("payment_method") val paymentMethod: String? = null,
    @SerialName("payment_status") val paymentStatus: String? = null,
    val reference: String? = null,
    @SerialName("transaction_date") val transactionDate: String? = null,
    val notes: String? = null,
    val source: TxnSourceDto? = null
)
