/*
 * Wraps the repository API call for attendance sessions as one suspending call.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionsResponse

class FetchSessionsCoroutine(private val repository: AttendanceRepository) {
    suspend operator fun invoke(): AttendanceSessionsResponse = repository.api.attendanceSessions()

}
