/*
 * Maps snake_case JSON keys onto candidate properties through SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Keys missing from the JSON decode to each property's default instead of failing, and the
 * nullable fields become null.
 */
@Serializable
data class LeadershipCandidateDto(
    @SerialName("member_id") val memberId: Int = 0,
    @SerialName("member_uuid") val memberUuid: String = "",
    val name: String = "",
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("user_id") val userId: Int? = null,
    val distant: Boolean = false,
)
