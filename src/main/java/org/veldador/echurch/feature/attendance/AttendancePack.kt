package org.veldador.echurch.feature.attendance

import kotlinx.serialization.Serializable
import org.veldador.echurch.core.network.AttendanceMarkOptionDto
import org.veldador.echurch.core.network.AttendancePackGroupDto
import org.veldador.echurch.core.network.AttendanceSessionDto

/** Downloaded attendance pack: groups, sessions and mark options. [savedAt] is the time the
 * pack was saved; [serverDate] is the date reported by the server. */
@Serializable
data class AttendancePack(
    val serverDate: String? = null,
    val savedAt: Long = 0,
    val groups: List<AttendancePackGroupDto> = emptyList(),
    val sessions: List<AttendanceSessionDto> = emptyList(),
    val marks: List<AttendanceMarkOptionDto> = emptyList(),
)
