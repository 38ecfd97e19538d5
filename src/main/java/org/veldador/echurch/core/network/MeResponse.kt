package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Wraps a user. */
@Serializable
data class MeResponse(val user: UserDto)
