/*
 * Decodes one order summary from JSON with kotlinx.serialization, mapping snake_case keys to
 * properties through SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode without error: a missing total gives 0.0 and
 * currency gives GHS.
 */
@Serializable
data class OrderSummaryDto(
    val id: String? = null,
    @SerialName("order_no") val orderNo: String? = null,
    val status: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("items_count") val itemsCount: Int = 0,
    val total: Double = 0.0,
    val currency: String = "GHS",
    @SerialName("total_display") val totalDisplay: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
