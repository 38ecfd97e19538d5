package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** One line of a placed order. */
@Serializable
data class OrderLineDto(
    val name: String? = null,
    val variant: String? = null,
    val quantity: Int = 0,
    val price: Double = 0.0,
)
