/*
 * Wraps order summaries under the data key, giving an empty list when it is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrdersListResponse(
    val data: List<OrderSummaryDto> = emptyList(),
)
