/*
 * Holds one organisation member decoded from snake_case JSON, with flags for holding the president
 * or secretary seat.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults on all fields let absent keys decode without error.
 */
@Serializable
data class OrganisationLeaderCandidateDto(
    @SerialName("member_id") val memberId: Int = 0,
    @SerialName("member_uuid") val memberUuid: String = "",
    val name: String = "",
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("user_id") val userId: Int? = null,
    @SerialName("is_president") val isPresident: Boolean = false,
    @SerialName("is_secretary") val isSecretary: Boolean = false,
)
