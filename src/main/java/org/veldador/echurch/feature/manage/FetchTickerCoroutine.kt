/*
 * Private suspend wrapper that returns the manager ticker list straight from the API.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.ManageTickerListResponse

private suspend fun FetchTickerCoroutine(api: ChurchApi): ManageTickerListResponse = api.manageTicker()
