/*
 * Holds one organisation as decoded from JSON. Every property has a default, so missing keys
 * decode without failing, and SerialName maps the snake_case keys to the properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrganisationDto(
    val id: Int = 0,
    val name: String = "",
    val description: String? = null,
    val leader: String? = null,
    val assistant: String? = null,
    @SerialName("member_count") val memberCount: Int = 0,
    @SerialName("male_count") val maleCount: Int = 0,
    @SerialName("female_count") val femaleCount: Int = 0,
    @SerialName("i_lead") val iLead: Boolean = false,
    // Membres du bureau + droit de gestion.
    val president: OrganisationSeatDto? = null,
    val secretary: OrganisationSeatDto? = null,
    @SerialName("can_manage_members") val canManageMembers: Boolean = false,
)
