/*
 * Serializable login reply pairing a token string with its user's UserDto.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val token: String,
    val user: UserDto,
)
