package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The ballot of one election; id is its uuid, null when the ballot is absent. */
@Serializable
data class ElectionBallotDto(
    val id: String? = null,
    val title: String? = null,
    val type: String = "single_choice",
    @SerialName("max_selections") val maxSelections: Int = 1,
    val candidates: List<ElectionCandidateDto> = emptyList(),
    @SerialName("my_candidate_ids") val myCandidateIds: List<Int> = emptyList(),
    @SerialName("results_visible") val resultsVisible: Boolean = false,
    @SerialName("total_votes") val totalVotes: Int? = null,
    @SerialName("total_voters") val totalVoters: Int? = null,
)
