/*
 * Holds one orderable item as decoded from JSON, with its price and optional variants.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON with absent keys still decodes.
 */
@Serializable
data class OrderableItemDto(
    val id: String? = null,
    val name: String? = null,
    val category: String? = null,
    val price: Double = 0.0,
    @SerialName("has_variants") val hasVariants: Boolean = false,
    val variants: List<OrderVariantDto> = emptyList(),
)
