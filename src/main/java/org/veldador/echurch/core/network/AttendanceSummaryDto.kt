/*
 * Carries an attendance summary decoded by kotlinx.serialization, with snake_case keys mapped
 * through SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys still decode; an empty object yields rate 0.0,
 * rateLabel "—" and trend "flat".
 */
@Serializable
data class AttendanceSummaryDto(
    val rate: Double = 0.0,
    @SerialName("rate_label") val rateLabel: String = "—",
    val present: Int = 0,
    val eligible: Int = 0,
    val sub: String? = null,
    val label: String = "Attendance rate",
    @SerialName("period_label") val periodLabel: String? = null,
    val trend: String = "flat",
    val delta: Double? = null,
)
