/*
 * Holds one attendance session decoded with kotlinx.serialization from snake_case JSON keys: its
 * scope, service segment, status, present and absent totals, marking flags and member list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to null, zero, false or an
 * empty member list rather than failing.
 */
@Serializable
data class AttendanceSessionDto(
    val id: Int = 0,
    val date: String? = null,
    val service: String? = null,
    val scope: String? = null,
    @SerialName("scope_label") val scopeLabel: String? = null,
    @SerialName("scope_name") val scopeName: String? = null,
    @SerialName("scope_id") val scopeId: Int? = null,
    @SerialName("service_segment") val serviceSegment: String? = null,
    @SerialName("segment_label") val segmentLabel: String? = null,
    val status: String? = null,
    @SerialName("total_present") val totalPresent: Int = 0,
    @SerialName("total_absent") val totalAbsent: Int = 0,
    @SerialName("is_marked") val isMarked: Boolean = false,
    @SerialName("can_mark") val canMark: Boolean = false,
    val members: List<AttendanceMemberDto> = emptyList(),
)
