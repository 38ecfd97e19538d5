package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent amount decodes as 0.0; present values go through LenientDoubleSerializer.
 */
@Serializable
data class MyGivingDto(
    @SerialName("transaction_date")
    val transactionDate: String? = null,
    @Serializable(with = LenientDoubleSerializer::class)
    val amount: Double = 0.0,
)
