/*
 * Serializable reaction-type record whose absent keys decode as empty strings or zero.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class StatusReactionTypeDto(
    val type: String = "",
    val emoji: String = "",
    val label: String = "",
    val count: Int = 0,
)
