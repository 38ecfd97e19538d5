/*
 * Holds group leader data decoded by kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, and the avatar_url and member_uuid keys map to camelCase
 * properties.
 */
@Serializable
data class GroupLeaderDto(
    val name: String? = null,
    val role: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("member_uuid") val memberUuid: String? = null,
)
