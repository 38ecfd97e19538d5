package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One line of an order being placed. */
@Serializable
data class OrderLineInput(
    @SerialName("orderable_item_id") val orderableItemId: String,
    @SerialName("variant_id") val variantId: String? = null,
    val quantity: Int,
)
