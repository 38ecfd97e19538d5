/*
 * One serializable turn, a role string paired with its text content.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class AiStewardTurn(
    val role: String,
    val content: String
)
