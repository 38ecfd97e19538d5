/*
 * Creates an attendance session on the server from a scope, an optional scope id and a date. Each
 * suspend invoke builds a fresh request and returns the API's response.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionCreateRequest
import org.veldador.echurch.core.network.AttendanceSessionCreateResponse

internal class CreateSessionAction(
    private val repository: AttendanceRepository,
    private val scope: String,
    private val scopeId: Int?,
    private val date: String,
) { suspend operator fun invoke(): AttendanceSessionCreateResponse = repository.api.attendanceCreateSession(AttendanceSessionCreateRequest(scope, scopeId, date)) }
