/*
 * Serializable paging and shop settings metadata, optionally scoped to one category; SerialName
 * maps the snake_case keys.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as page 1 of 1, 20 per page, GHS currency, shop enabled.
 */
@Serializable
data class ShopMetaDto(
    val currency: String = "GHS",
    @SerialName("shop_enabled") val shopEnabled: Boolean = true,
    val category: ShopCategoryRefDto? = null,
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 20,
    val total: Int = 0,
    @SerialName("last_page") val lastPage: Int = 1,
    @SerialName("has_more") val hasMore: Boolean = false,
)
