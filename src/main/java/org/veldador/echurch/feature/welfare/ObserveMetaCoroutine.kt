package org.veldador.echurch.feature.welfare

/**
 * Collects the meta updates into the view model and clears the loading flag
 * once the flow completes.
 */
internal suspend fun WelfareListViewModel.observeMeta() {
    repo.observeMeta().collect(MetaCollector(this))
    // Runs only when the flow completes normally; cancellation or an exception skips it.
    metaLoading = false
}
