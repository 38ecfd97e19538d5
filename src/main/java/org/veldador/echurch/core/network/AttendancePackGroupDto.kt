/*
 * Describes one group in the offline pack with its members.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let incomplete groups decode, with canOpen false when absent.
 */
@Serializable
data class AttendancePackGroupDto(
    val scope: String = "",
    val id: Int? = null,
    val name: String = "",
    @SerialName("can_open") val canOpen: Boolean = false,
    val members: List<AttendanceMemberDto> = emptyList(),
)
