/*
 * Toggles one ticker on the server through safeApiCall and applies the result to the view model's
 * state. On success, the returned ticker replaces the matching line, the server message becomes
 * the notice, listeners are told the lines changed and the data is reloaded. On failure, handling
 * goes to handleActionFailure.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManageTickerDto
import org.veldador.echurch.core.network.ManageTickerMutationResponse
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

// Swaps in the server's ticker for the matching id; without one, only the active flag is flipped locally.
private fun replaceTicker(id: Int, ticker: ManageTickerDto?, tickers: List<ManageTickerDto>): List<ManageTickerDto> = tickers.map { item -> if (item.id != id) item else ticker ?: item.copy(isActive = !item.isActive) }
suspend fun ManageTickerViewModel.toggleTickerContinuation(id: Int) {
    when (val result = safeApiCall { repository.toggleTicker(id) }) {
        is Success -> {
            val mutation: ManageTickerMutationResponse = result.data
            val ticker = mutation.ticker
            editLines { lines -> replaceTicker(id, ticker, lines) }
            notice = mutation.message
            lineChanges.announce()
            load()
        }
        is Failure -> handleActionFailure(id, result.error)
    }
    // This runs after either branch, so the id leaves busyIds whether the toggle succeeded or
    // failed.
    busyIds = busyIds - id
}
