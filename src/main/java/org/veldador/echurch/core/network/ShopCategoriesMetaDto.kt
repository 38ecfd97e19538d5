/*
 * Meta block of the categories reply; missing keys mean zero total and shop enabled.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopCategoriesMetaDto(
    val total: Int = 0,
    @SerialName("shop_enabled") val shopEnabled: Boolean = true,
)
