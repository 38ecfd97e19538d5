package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.CastVoteRequest
import org.veldador.echurch.core.network.ElectionBallotResponse

// Request block that casts a vote (DirectoryRepository)
internal suspend fun DirectoryRepository.castVote(uuid: String, ids: List<Int>): ElectionBallotResponse =
    api.castVote(uuid, CastVoteRequest(ids))
