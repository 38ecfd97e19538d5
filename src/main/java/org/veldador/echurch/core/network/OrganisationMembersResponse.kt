/*
 * Holds a decoded reply with a count added, skipped entries and organisation detail; missing keys
 * fall back to defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrganisationMembersResponse(
    val message: String? = null,
    val added: Int = 0,
    val skipped: List<OrganisationSkippedDto> = emptyList(),
    val data: OrganisationDetailDto = OrganisationDetailDto(),
)
