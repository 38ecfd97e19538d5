package org.veldador.echurch.feature.directory

import kotlin.jvm.internal.Ref

// Coroutine launched by MemberFormViewModel to observe the form options
internal suspend fun MemberFormViewModel.observeOptionsFor(uuid: String?) {
    // A fresh flag for each call, so each observation seeds the form once.
    val seeded = Ref.BooleanRef()
    repo.observeOptions(onLiveMeta = ::onLiveMeta).collect(OptionsCollector(this, uuid, seeded))
    // Runs once the flow completes, clearing loading even if no success arrived.
    loading = false
}
