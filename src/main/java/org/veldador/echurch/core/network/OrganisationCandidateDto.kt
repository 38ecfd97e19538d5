/*
 * Carries one candidate record decoded by kotlinx.serialization, with SerialName mapping
 * snake_case JSON keys onto the properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults on every property let a missing key decode to 0, empty, null or false instead of
 * failing.
 */
@Serializable
data class OrganisationCandidateDto(
    @SerialName("member_id") val memberId: Int = 0,
    @SerialName("member_uuid") val memberUuid: String = "",
    val name: String = "",
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("bible_class") val bibleClass: String? = null,
    @SerialName("in_organisation") val inOrganisation: Boolean = false,
    @SerialName("organisation_count") val organisationCount: Int = 0,
    @SerialName("at_limit") val atLimit: Boolean = false,
)
