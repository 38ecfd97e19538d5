/*
 * Decodes an order variant from JSON; a missing price decodes as 0.0.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderVariantDto(
    val id: String? = null,
    val name: String? = null,
    val price: Double = 0.0,
)
