/*
 * Deletes a session on the server. On success it discards any offline copy keyed by that session,
 * posts a notice and reloads. On failure it records an error. In both cases it clears creating.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

internal suspend fun AttendanceViewModel.deleteSession(target: AttendanceSessionDto) {
        val result = repo.deleteSession(target.id)
        when (result) {
            is Success -> {
                offline.discard(AttendanceOfflineQueue.sessionKey(target.id))
                createNotice = "Register removed."
                load()
            }
            is Failure -> createError = writeFailure(result.error, "Removing a register")
        }
        creating = false}
