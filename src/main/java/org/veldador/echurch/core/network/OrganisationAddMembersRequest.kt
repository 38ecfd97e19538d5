/*
 * Request body sending member UUIDs under member_uuids; the list has no default, so it is
 * required.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrganisationAddMembersRequest(
    @SerialName("member_uuids") val memberUuids: List<String>,
)
