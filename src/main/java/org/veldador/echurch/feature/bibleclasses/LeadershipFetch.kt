package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassLeadershipResponse

/** Fetches the leadership of class [classId] from the server. */
suspend fun LeadershipFetch(repo: BibleClassRepository, classId: Int): BibleClassLeadershipResponse =
    repo.api.bibleClassLeadership(classId)
