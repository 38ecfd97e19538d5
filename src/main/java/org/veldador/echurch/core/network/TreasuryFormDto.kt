package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Form metadata for a treasury entry: payment sources, members,
 * payment methods, currency and today.
 */
@Serializable
data class TreasuryFormDto(
    val sources: List<TreasurySourceDto> = emptyList(),
    val members: List<TreasuryMemberDto> = emptyList(),
    @SerialName("payment_methods") val paymentMethods: List<TreasuryMethodDto> = emptyList(),
    val currency: String = "GHS",
    val today: String? = null,
)
