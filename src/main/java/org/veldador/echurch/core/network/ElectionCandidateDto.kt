package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ElectionCandidateDto(
    val id: Int = 0,
    val name: String = "",
    val votes: Int? = null,
)
