/*
 * Collects one organisation's detail flow into the view model through a DetailStateCollector, then
 * drops the loading flag.
 */
package org.veldador.echurch.feature.organisations

import kotlinx.coroutines.CoroutineScope

class ObserveDetailLoop(
    val viewModel: OrganisationsViewModel,
    val id: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repo.observeDetail(id).collect(DetailStateCollector(viewModel))
        // Runs only once collect returns normally, so it does not run if the flow is cancelled or
        // throws.
        viewModel.setOpenLoading(false)
    }
}
