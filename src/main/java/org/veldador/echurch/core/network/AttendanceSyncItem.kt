/*
 * Holds one attendance register as serializable data, with snake_case JSON keys; marks and base
 * are string-to-string maps.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * sessionId and scopeId default to null, so either may be omitted when building an item or
 * decoding JSON.
 */
@Serializable
data class AttendanceSyncItem(
    @SerialName("client_uuid") val clientUuid: String,
    @SerialName("session_id") val sessionId: Int? = null,
    @SerialName("scope_type") val scopeType: String,
    @SerialName("scope_id") val scopeId: Int? = null,
    @SerialName("session_date") val sessionDate: String,
    @SerialName("captured_at") val capturedAt: String,
    val marks: Map<String, String>,
    val base: Map<String, String>,
)
