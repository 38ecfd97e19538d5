/*
 * One candidate on an election ballot, with optional vote tallies and percentage.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so partial candidate objects still decode.
 */
@Serializable
data class ElectionCandidateDto(
    val id: Int = 0,
    val name: String = "",
    val votes: Int? = null,
    val description: String? = null,
    @SerialName("votes_count") val votesCount: Int? = null,
    val percentage: Double? = null,
)
