/*
 * Wraps one order's detail under data; an absent key decodes to OrderDetailDto() with its
 * defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailResponse(
    val data: OrderDetailDto = OrderDetailDto(),
)
