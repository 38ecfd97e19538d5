package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Members who gave and who did not. */
@Serializable
data class ParticipationDto(
    val gave: Int = 0,
    val neither: Int = 0,
)
