/*
 * Holds one decoded giving record; absent JSON keys take the defaults, so only date, dateLabel and
 * method can come out null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GivingRowDto(
    val date: String? = null,
    @SerialName("date_label") val dateLabel: String? = null,
    val source: String = "Other",
    val method: String? = null,
    val amount: Double = 0.0,
    val currency: String = "GHS",
    @SerialName("amount_label") val amountLabel: String = "",
)
