/*
 * Holds one labelled share of giving with its amount, percent and hex colour; every field has a
 * default, so no JSON key is required.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GivingSliceDto(
    val label: String = "",
    val amount: Double = 0.0,
    @SerialName("amount_label") val amountLabel: String = "",
    val percent: Double = 0.0,
    val color: String = "#6366F1",
)
