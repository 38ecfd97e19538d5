/*
 * Serializable body with a required scope type and optional scope id, session date and notes, sent
 * under snake_case keys.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendanceSessionCreateRequest(
    @SerialName("scope_type") val scopeType: String,
    @SerialName("scope_id") val scopeId: Int? = null,
    @SerialName("session_date") val sessionDate: String? = null,
    val notes: String? = null,
)
