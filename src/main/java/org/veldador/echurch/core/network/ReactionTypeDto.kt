/*
 * Describes one reaction type; absent JSON fields default to empty strings or zero.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ReactionTypeDto(
    val type: String = "",
    val emoji: String = "",
    val label: String = "",
    val count: Int = 0,
)
