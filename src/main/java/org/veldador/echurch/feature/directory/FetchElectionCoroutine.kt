package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.ElectionBallotResponse

// Request block that fetches an election ballot (DirectoryRepository2)
internal suspend fun DirectoryRepository2.fetchElection(uuid: String): ElectionBallotResponse =
    api.election(uuid)
