/*
 * Holds one shop product decoded from JSON, mapping snake_case keys to properties; images() joins
 * the main image and gallery into a single list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property has a default, so missing keys still decode: price 0.0, currency "GHS", inStock
 * true. Example for images(): imageUrl "a" with gallery ["b","a"] gives ["a","b"], and a null
 * imageUrl gives only the gallery without repeats.
 */
@Serializable
data class ShopProductDto(
    val id: String? = null,
    val name: String? = null,
    val slug: String? = null,
    @Serializable(with = LenientDoubleSerializer::class)
    val price: Double = 0.0,
    val currency: String = "GHS",
    @SerialName("price_display") val priceDisplay: String? = null,
    val sku: String? = null,
    val stock: Int? = null,
    @SerialName("in_stock") val inStock: Boolean = true,
    @SerialName("is_featured") val isFeatured: Boolean = false,
    @SerialName("image_url") val imageUrl: String? = null,
    val category: ShopCategoryRefDto? = null,
    val excerpt: String? = null,
    val description: String? = null,
    val gallery: List<String> = emptyList(),
    @SerialName("created_at") val createdAt: String? = null,
) {
    /** All images (main + gallery), ordered main-first, de-duplicated. */
    fun images(): List<String> =
        (if (imageUrl != null) listOf(imageUrl) else emptyList<String>())
            .plus(gallery)
            .distinct()
}
