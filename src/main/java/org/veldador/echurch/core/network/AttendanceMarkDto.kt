package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Desglose por marca. */
@Serializable
data class AttendanceMarkDto(
    val code: String = "",
    val label: String = "",
    val count: Int = 0,
    val color: String = "#9CA3AF",
    val pct: Int = 0,
)
