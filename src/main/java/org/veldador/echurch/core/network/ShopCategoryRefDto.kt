/*
 * Serializable shop category reference; all three fields default to null when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ShopCategoryRefDto(
    val id: String? = null,
    val name: String? = null,
    val slug: String? = null,
)
