/*
 * Holds one organisation's details decoded from JSON with kotlinx.serialization, including
 * headcounts, president and secretary seats, permission flags and the member list; snake_case keys
 * map to these properties through SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits a key still decodes to zero, an empty
 * string or list, false or null.
 */
@Serializable
data class OrganisationDetailDto(
    val id: Int = 0,
    val name: String = "",
    val description: String? = null,
    val leader: String? = null,
    val assistant: String? = null,
    @SerialName("member_count") val memberCount: Int = 0,
    @SerialName("male_count") val maleCount: Int = 0,
    @SerialName("female_count") val femaleCount: Int = 0,
    @SerialName("i_lead") val iLead: Boolean = false,
    val president: OrganisationSeatDto? = null,
    val secretary: OrganisationSeatDto? = null,
    @SerialName("can_manage") val canManage: Boolean = false,
    @SerialName("can_manage_members") val canManageMembers: Boolean = false,
    val members: List<OrganisationMemberDto> = emptyList(),
)
