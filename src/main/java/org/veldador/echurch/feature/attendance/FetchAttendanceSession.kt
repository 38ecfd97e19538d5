/*
 * Asks the repository's api for one session by id, passing any exception through.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionResponse

internal suspend fun fetchAttendanceSession(repo: AttendanceRepository, id: Int): AttendanceSessionResponse = repo.api.attendanceSession(id)
