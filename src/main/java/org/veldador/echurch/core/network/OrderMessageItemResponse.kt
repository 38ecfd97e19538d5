/*
 * Wraps a single order message under a data key, falling back to an empty message.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderMessageItemResponse(
    val data: OrderMessageDto = OrderMessageDto(),
)
