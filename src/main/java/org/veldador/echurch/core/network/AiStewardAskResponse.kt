package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

// { reply }
@Serializable
data class AiStewardAskResponse(
    val reply: String = "",
)
