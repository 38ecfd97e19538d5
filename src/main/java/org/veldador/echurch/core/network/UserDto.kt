/*
 * Decodes a user payload via kotlinx.serialization, mapping snake_case keys to properties and
 * nesting UserChurchDto as church.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val id: Int,
    val name: String,
    val email: String,
    val phone: String? = null,
    val roles: List<String> = emptyList(),
    @SerialName("member_id") val memberId: Int? = null,
    @SerialName("first_name") val firstName: String? = null,
    val surname: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    val church: UserChurchDto? = null,
)
