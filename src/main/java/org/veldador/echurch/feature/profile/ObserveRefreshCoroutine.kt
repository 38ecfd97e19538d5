package org.veldador.echurch.feature.profile

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

// Re-subscribes to the repository every time the refresh trigger changes
@OptIn(ExperimentalCoroutinesApi::class)
internal fun ProfileEditViewModel.observeRefresh() =
    refreshTrigger.flatMapLatest { repo.observe() }
