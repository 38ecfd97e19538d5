/*
 * Serializable attendance group where only id must be present when decoding; a missing sessions
 * field defaults to zero.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceGroupDto(
    val id: Int,
    val name: String = "",
    val sessions: Int = 0,
)
