/*
 * Decodes a page of transactions plus paging metadata; missing keys give an empty list and a
 * default PageMeta.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class GivingHistoryResponse(
    val data: List<TransactionDto> = emptyList(),
    val meta: PageMeta = PageMeta(),
)
