package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing is_present key decodes as false; present values are read through
 * LenientBooleanSerializer.
 */
@Serializable
data class MyAttendanceDto(
    @SerialName("session_date")
    val sessionDate: String? = null,
    @SerialName("is_present")
    @Serializable(with = LenientBooleanSerializer::class)
    val isPresent: Boolean = false,
    val status: String? = null,
    @SerialName("status_label")
    val statusLabel: String? = null,
)
