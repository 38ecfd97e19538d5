/*
 * Serializable ballot metadata whose JSON key "can_vote" maps to canVote.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When "can_vote" is absent, canVote defaults to false, so voting is denied unless the server
 * allows it; reason stays null when omitted.
 */
@Serializable
data class ElectionBallotMetaDto(
    @SerialName("can_vote") val canVote: Boolean = false,
    val reason: String? = null
)
