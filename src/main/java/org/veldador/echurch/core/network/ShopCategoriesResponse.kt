/*
 * Pairs the category list with its meta; either may be absent and then takes its default.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ShopCategoriesResponse(
    val data: List<ShopCategoryDto> = emptyList(),
    val meta: ShopCategoriesMetaDto = ShopCategoriesMetaDto(),
)
