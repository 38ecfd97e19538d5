package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionResponse
import org.veldador.echurch.core.network.MarkAttendanceRequest

/**
 * Saves the [marks] for a session. The Int keys of the map are sent as
 * strings.
 */
suspend fun AttendanceRepository.markAttendance(
    id: Int,
    marks: Map<Int, String>,
): AttendanceSessionResponse = api.markAttendance(id, MarkAttendanceRequest(marks.mapKeys { it.key.toString() }))
