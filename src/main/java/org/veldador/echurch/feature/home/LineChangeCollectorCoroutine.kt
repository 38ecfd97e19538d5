/*
 * Passes each event on the channel's stream to a HomeRefreshCollector built for the view model.
 */
package org.veldador.echurch.feature.home

private suspend fun LineChangeCollectorCoroutine(
    lineChanges: HomeEventChannel,
    viewModel: HomeViewModel,
) {
    lineChanges.events.collect(HomeRefreshCollector(viewModel))
}
