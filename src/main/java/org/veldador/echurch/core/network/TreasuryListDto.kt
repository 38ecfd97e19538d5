package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * A list of treasury transactions with its meta (count, currency, today_total).
 */
@Serializable
data class TreasuryListDto(
    val data: List<TreasuryTransactionDto> = emptyList(),
    val meta: TreasuryListMeta = TreasuryListMeta(),
)
