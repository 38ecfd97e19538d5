package org.veldador.echurch.feature.aisteward

import kotlinx.serialization.Serializable

/**
 * Defaults let a message decode even when role or content is missing.
 */
@Serializable
data class ChatMessage(
    val role: String = "assistant",
    val content: String = "",
    /** True for the failure bubble shown when a send fails. */
    val isError: Boolean = false,
)
