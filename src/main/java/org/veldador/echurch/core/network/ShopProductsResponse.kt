/*
 * A product list with metadata; a missing list decodes as empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ShopProductsResponse(
    val data: List<ShopProductDto> = emptyList(),
    val meta: ShopMetaDto = ShopMetaDto()
)
