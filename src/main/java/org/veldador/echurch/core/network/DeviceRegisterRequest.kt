package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** POST devices/register: the push token of this install and the device's name. */
@Serializable
data class DeviceRegisterRequest(
    val token: String,
    val platform: String = "android",
    @SerialName("device_name") val deviceName: String? = null,
)
