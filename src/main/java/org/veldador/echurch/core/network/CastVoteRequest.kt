package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for casting a vote.
 *
 * Sends ONLY the candidate IDs — no voter identity attached to the ballot.
 */
@Serializable
data class CastVoteRequest(
    @SerialName("candidate_ids")
    val candidateIds: List<Int>,
)
