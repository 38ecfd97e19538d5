package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A single attendance history row. */
@Serializable
data class AttendanceRowDto(
    val date: String? = null,
    @SerialName("date_label") val dateLabel: String? = null,
    val scope: String = "general",
    @SerialName("scope_label") val scopeLabel: String? = null,
    val present: Boolean = false,
    @SerialName("status_label") val statusLabel: String = "Absent",
)
