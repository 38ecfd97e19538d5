package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.DeletedResponse

/** Deletes a register session. */
suspend fun AttendanceRepository.deleteSession(id: Int): DeletedResponse =
    api.attendanceDeleteSession(id)
