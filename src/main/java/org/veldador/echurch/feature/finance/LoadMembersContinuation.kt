package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.Forbidden

/**
 * Collects the cached member list for [id]; a forbidden response switches to
 * the Forbidden pane.
 */
internal suspend fun FinanceCollectionViewModel.loadMembers(id: Int) {
    repo.membersCached(id) { failure ->
        if (failure is Forbidden) {
            pane = PaneState.Forbidden
        }
    }.collect(MembersResultCollector(this))
    // Cleared only once the flow finishes collecting, not on its first emission.
    loadingMembers = false
}
