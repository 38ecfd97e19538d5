/*
 * Pairs one shop product with its metadata; absent fields take default-constructed values.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ShopProductResponse(
    val data: ShopProductDto = ShopProductDto(),
    val meta: ShopMetaDto = ShopMetaDto()
)
