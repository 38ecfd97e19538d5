package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.ElectionBallotResponse

// Request block that fetches an election ballot (DirectoryRepository)
internal suspend fun DirectoryRepository.fetchElection(uuid: String): ElectionBallotResponse =
    api.election(uuid)
