/*
 * Parses a leadership reply, where an absent data field becomes a default-constructed
 * OrganisationLeadershipDto.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class OrganisationLeadershipResponse(
    val message: String? = null,
    val data: OrganisationLeadershipDto = OrganisationLeadershipDto()
)
