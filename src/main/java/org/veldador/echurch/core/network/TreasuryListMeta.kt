/*
 * Summary decoded with a treasury transaction list; absent keys default to zero and "GHS".
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "today_total" maps to todayTotal.
 */
@Serializable
data class TreasuryListMeta(
    val count: Int = 0,
    val currency: String = "GHS",
    @SerialName("today_total") val todayTotal: Double = 0.0,
)
