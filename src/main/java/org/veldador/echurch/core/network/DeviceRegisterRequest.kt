package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** POST devices/register: the push token of this install. */
@Serializable
data class DeviceRegisterRequest(
    val token: String,
    val platform: String = "android",
)
