/*
 * Carries one organisation's leadership decoded from JSON: two optional seats, candidate and
 * member lists of one shared record type, and an unavailable flag.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing seats decode as null, missing lists as empty.
 */
@Serializable
data class OrganisationLeadershipDto(
    @SerialName("organisation_id") val organisationId: Int = 0,
    @SerialName("organisation_name") val organisationName: String = "",
    val president: OrganisationSeatDto? = null,
    val secretary: OrganisationSeatDto? = null,
    val candidates: List<OrganisationLeaderCandidateDto> = emptyList(),
    val members: List<OrganisationLeaderCandidateDto> = emptyList(),
    val unavailable: Boolean = false,
)
