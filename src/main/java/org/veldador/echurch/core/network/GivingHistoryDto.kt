/*
 * Decodes one year's giving summary and its rows; SerialName maps the snake_case keys, and missing
 * fields fall back to zero, empty or false.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GivingHistoryDto(
    val year: Int = 0,
    val count: Int = 0,
    val total: Double = 0.0,
    @SerialName("total_label") val totalLabel: String = "",
    @SerialName("has_more") val hasMore: Boolean = false,
    val rows: List<GivingRowDto> = emptyList(),
)
