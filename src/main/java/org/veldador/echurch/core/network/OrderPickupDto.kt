/*
 * Decodes an order's pickup details; every field is optional and defaults to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderPickupDto(
    val date: String? = null,
    val location: String? = null,
    val note: String? = null,
)
