package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.ForbiddenError

/**
 * Collects the cached member list for [id]; a forbidden response switches to
 * the Forbidden pane.
 */
internal suspend fun CollectionEntryViewModel.loadMembers(id: Int) {
    repo.membersCached(id) { failure ->
        if (failure is ForbiddenError) {
            pane = CollectionPane.Forbidden
        }
    }.collect(MembersCollector(this))
    // Cleared only once the flow finishes collecting, not on its first emission.
    loadingMembers = false
}
