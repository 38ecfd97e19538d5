/*
 * Serializes an order message's text as one required body field.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderMessageRequest(
    val body: String,
)
