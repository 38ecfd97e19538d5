package org.veldador.echurch.feature.welfare

/**
 * Collects the item's updates into the view model; a failure only surfaces while
 * the shown copy is partial. Clears the loading flag once the flow completes.
 */
internal suspend fun WelfareListViewModel.observeDetail(id: String) {
    repo.observeDetail(id).collect(DetailCollector(this))
    // Skipped if collection is cancelled or throws, so the loading flag stays set.
    detailLoading = false
}
