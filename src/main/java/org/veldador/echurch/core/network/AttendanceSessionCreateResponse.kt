/*
 * Decoded reply with optional session data and message; existing falls back to false when its key
 * is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceSessionCreateResponse(
    val data: AttendanceSessionDto? = null,
    val message: String? = null,
    val existing: Boolean = false,
)
