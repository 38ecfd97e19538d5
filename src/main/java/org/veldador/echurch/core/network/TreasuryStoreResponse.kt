/*
 * Parses a store reply, where a missing data or message field defaults to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class TreasuryStoreResponse(
    val data: TreasuryTransactionDto? = null,
    val message: String? = null,
)
