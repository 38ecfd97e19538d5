/*
 * Stores a fetched session response under an id through the repository's saveSession.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionResponse

private suspend fun saveSessionResponse(repo: AttendanceRepository, id: Int, response: AttendanceSessionResponse) {
    repo.saveSession(id, response)
}
