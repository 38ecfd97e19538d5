/*
 * Holds one organisation member decoded from JSON: absent id, uuid or name fall back to zero or
 * empty text, and the optional contact, avatar and role fields fall back to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrganisationMemberDto(
    val id: Int = 0,
    val uuid: String = "",
    val name: String = "",
    val phone: String? = null,
    val email: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val role: String? = null
)
