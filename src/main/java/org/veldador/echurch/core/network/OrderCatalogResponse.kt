/*
 * Wraps a decoded list of orderable items with its currency code.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to the defaults, an empty list and "GHS".
 */
@Serializable
data class OrderCatalogResponse(
    val data: List<OrderableItemDto> = emptyList(),
    val currency: String = "GHS",
)
