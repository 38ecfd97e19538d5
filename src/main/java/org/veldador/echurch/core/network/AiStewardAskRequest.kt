package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// AI steward question: the new message plus the earlier conversation turns and the truth moment, if any.
@Serializable
data class AiStewardAskRequest(
    val message: String,
    val history: List<AiStewardTurn> = emptyList(),
    @SerialName("moment_question") val momentQuestion: String? = null,
    @SerialName("moment_topic") val momentTopic: String? = null,
)
