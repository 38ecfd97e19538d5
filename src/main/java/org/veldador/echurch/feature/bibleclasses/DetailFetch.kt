package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassDetailResponse

/** Fetches the detail of class [id] from the server. */
suspend fun DetailFetch(repo: BibleClassRepository, id: Int): BibleClassDetailResponse =
    repo.api.bibleClass(id)
