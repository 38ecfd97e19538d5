/*
 * Decoded shape of one Bible class's leadership: its two seats and the candidate list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode as zero, empty text, null or an empty list.
 */
@Serializable
data class BibleClassLeadershipDto(
    @SerialName("class_id")
    val classId: Int = 0,
    @SerialName("class_name")
    val className: String = "",
    val leader: LeadershipSeatDto? = null,
    val assistant: LeadershipSeatDto? = null,
    val candidates: List<LeadershipCandidateDto> = emptyList(),
)
