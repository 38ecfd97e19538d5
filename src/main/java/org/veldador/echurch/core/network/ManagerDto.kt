package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Encargado con sus áreas y capabilities. */
@Serializable
data class ManagerDto(
    @SerialName("user_id") val userId: Int = 0,
    val name: String = "",
    val email: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    // Áreas cubiertas.
    val areas: List<String> = emptyList(),
    val caps: List<String> = emptyList(),
    @SerialName("empty_areas") val emptyAreas: List<String> = emptyList(),
)
