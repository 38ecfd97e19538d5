package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Everything the bulk-entry screen needs in one payload.
 */
@Serializable
data class BulkFormDto(
    val sources: List<TreasurySourceDto> = emptyList(),
    val classes: List<BulkClassDto> = emptyList(),
    val members: List<BulkMemberDto> = emptyList(),
    @SerialName("payment_methods") val paymentMethods: List<TreasuryMethodDto> = emptyList(),
    val currency: String = "GHS",
    val today: String? = null,
)
