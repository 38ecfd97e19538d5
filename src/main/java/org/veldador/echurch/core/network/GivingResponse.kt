/*
 * Pairs the giving transaction with gateway details, which fall back to GatewayDto() when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class GivingResponse(
    val transaction: TransactionDto,
    val gateway: GatewayDto = GatewayDto(),
)
