package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionResponse
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.safeApiCall

/** Fetches the session for [id] through [safeApiCall]. */
private suspend fun fetchSessionSafely(repo: AttendanceRepository, id: Int): NetworkTag<AttendanceSessionResponse> = safeApiCall { fetchAttendanceSession(repo, id) }
