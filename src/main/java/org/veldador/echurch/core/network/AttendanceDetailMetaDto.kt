/*
 * Serializable wrapper for a list of mark options; an absent marks field decodes as an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceDetailMetaDto(
    val marks: List<AttendanceMarkOptionDto> = emptyList(),
)
