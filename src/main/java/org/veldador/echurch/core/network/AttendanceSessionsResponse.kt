/*
 * Holds a list of attendance sessions with metadata; an absent data field decodes as an empty
 * list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceSessionsResponse(
    val data: List<AttendanceSessionDto> = emptyList(),
    val meta: AttendanceMetaDto = AttendanceMetaDto()
)
