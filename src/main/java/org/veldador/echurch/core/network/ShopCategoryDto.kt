/*
 * One decoded shop category; its text fields are nullable and default to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopCategoryDto(
    val id: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val description: String? = null,
    @SerialName("products_count") val productsCount: Int = 0,
)
