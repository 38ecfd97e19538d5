package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

// AI steward question: the new message plus the earlier conversation turns.
@Serializable
data class AiStewardAskRequest(
    val message: String,
    val history: List<AiStewardTurn> = emptyList(),
)
