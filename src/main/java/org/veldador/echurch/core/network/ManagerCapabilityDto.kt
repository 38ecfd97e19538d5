package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Capability asignable a un encargado. */
@Serializable
data class ManagerCapabilityDto(
    val key: String = "",
    val label: String = "",
    val desc: String = "",
    // El backend manda `view_only` (snake_case).
    @SerialName("view_only") val viewOnly: Boolean = false,
)
