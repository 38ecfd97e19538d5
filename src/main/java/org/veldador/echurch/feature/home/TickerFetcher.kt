/*
 * Fetches the ticker data from the view model's api.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.TickerResponse

private suspend fun HomeViewModel.TickerFetcher(): TickerResponse = api.ticker()
