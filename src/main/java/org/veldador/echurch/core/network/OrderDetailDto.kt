package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Wire DTO for a single order with its lines, pickup, payment and messages.
 */
@Serializable
data class OrderDetailDto(
    val id: String? = null,
    @SerialName("order_no") val orderNo: String? = null,
    val status: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("custom_note") val customNote: String? = null,
    val items: List<OrderLineDto> = emptyList(),
    val total: Double = 0.0,
    val currency: String = "GHS",
    @SerialName("total_display") val totalDisplay: String? = null,
    val pickup: OrderPickupDto? = null,
    val payment: OrderPaymentDto = OrderPaymentDto(),
    val messages: List<OrderMessageDto> = emptyList(),
    @SerialName("created_at") val createdAt: String? = null,
)
