/*
 * Wraps one attendance session with its detail metadata; the defaults let JSON missing either
 * field still decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceSessionResponse(
    val data: AttendanceSessionDto = AttendanceSessionDto(),
    val meta: AttendanceDetailMetaDto = AttendanceDetailMetaDto()
)
