/*
 * Holds one leadership seat decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take these defaults, so inClass is true unless the payload sends it.
 */
@Serializable
data class LeadershipSeatDto(
    @SerialName("user_id") val userId: Int = 0,
    val name: String = "",
    @SerialName("member_uuid") val memberUuid: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("in_class") val inClass: Boolean = true,
)
