package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

// { enabled, starters }. Both are defaulted so a payload missing either field still decodes.
@Serializable
data class AiStewardStatusResponse(
    val enabled: Boolean = false,
    val starters: List<String> = emptyList(),
)
