/*
 * Serializable bundle of attendance groups, sessions and mark options, named for offline use;
 * absent lists decode as empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttendanceOfflinePackDto(
    @SerialName("server_date") val serverDate: String? = null,
    @SerialName("generated_at") val generatedAt: String? = null,
    val groups: List<AttendancePackGroupDto> = emptyList(),
    val sessions: List<AttendanceSessionDto> = emptyList(),
    val marks: List<AttendanceMarkOptionDto> = emptyList()
)
