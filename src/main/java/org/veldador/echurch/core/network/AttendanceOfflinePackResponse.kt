/*
 * Decodes an attendance offline pack that may arrive either nested under "data" or flat at the top
 * level, and pack() turns both shapes into one AttendanceOfflinePackDto.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null so either shape parses; absent lists become empty only in the flat
 * fallback, while nested data is returned unchanged.
 */
@Serializable
data class AttendanceOfflinePackResponse(
    val data: AttendanceOfflinePackDto? = null,
    @SerialName("server_date") val serverDate: String? = null,
    @SerialName("generated_at") val generatedAt: String? = null,
    val groups: List<AttendancePackGroupDto>? = null,
    val sessions: List<AttendanceSessionDto>? = null,
    val marks: List<AttendanceMarkOptionDto>? = null,
) {
    // Uses the nested pack when present, otherwise builds one from the top-level fields.
    fun pack(): AttendanceOfflinePackDto = data ?: AttendanceOfflinePackDto(
        serverDate = serverDate,
        generatedAt = generatedAt,
        groups = groups.orEmpty(),
        sessions = sessions.orEmpty(),
        marks = marks.orEmpty(),
    )
}
