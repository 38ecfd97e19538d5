/*
 * Holds a Bible class's details decoded from JSON, with snake_case keys mapped to camelCase
 * properties and two nested BibleClassSideDto values.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is missing, its default fills in: 0 for numbers, an empty name, null for leader and
 * assistant, false for flags and an empty BibleClassSideDto for each side.
 */
@Serializable
data class BibleClassDetailDto(
    val id: Int = 0,
    val name: String = "",
    val leader: String? = null,
    val assistant: String? = null,
    @SerialName("member_count") val memberCount: Int = 0,
    @SerialName("i_lead") val iLead: Boolean = false,
    val current: BibleClassSideDto = BibleClassSideDto(),
    val distant: BibleClassSideDto = BibleClassSideDto(),
    @SerialName("can_see_reports") val canSeeReports: Boolean = false,
)
