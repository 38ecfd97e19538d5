package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassListResponse

/** The class list. */
suspend fun ClassListFetch(repo: BibleClassRepository): BibleClassListResponse =
    repo.api.bibleClasses()
