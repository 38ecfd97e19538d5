/*
 * Serializable attendance metadata: a count, class and organisation groups, and mark options;
 * absent JSON keys decode to zero or empty lists.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceMetaDto(
    val count: Int = 0,
    val classes: List<AttendanceGroupDto> = emptyList(),
    val organisations: List<AttendanceGroupDto> = emptyList(),
    val marks: List<AttendanceMarkOptionDto> = emptyList()
)
