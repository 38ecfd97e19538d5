/*
 * Wraps candidates under the JSON key data; an absent key yields an empty list.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrganisationCandidatesResponse(
    val data: List<OrganisationCandidateDto> = emptyList(),
)
