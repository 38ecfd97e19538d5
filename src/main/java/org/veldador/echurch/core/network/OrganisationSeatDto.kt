package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The member holding a leadership seat (president or secretary). */
@Serializable
data class OrganisationSeatDto(
    @SerialName("user_id") val userId: Int? = null,
    @SerialName("member_uuid") val memberUuid: String? = null,
    val name: String = "",
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("in_organisation") val inOrganisation: Boolean = true,
)
