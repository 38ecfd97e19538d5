/*
 * Fetches the manage ticker through safeApiCall and folds the result into the view model's
 * freshness state. On success it may replace the priorities, marks the data fresh, clears the
 * stale reason and returns only the ticker. On failure it stores a readable stale reason built by
 * say and hands back the same failure unchanged.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManageTickerDto
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class RefreshPriorities(private val viewModel: ManageTickerViewModel) {
    suspend operator fun invoke(): NetworkTag<List<ManageTickerDto>> {
        val networkTag = safeApiCall { viewModel.api.manageTicker() }
        when (networkTag) {
            is Success -> {
                // An empty list keeps the priorities already held.
                if (networkTag.data.priorities.isNotEmpty()) {
                    viewModel.priorities = networkTag.data.priorities
                }
                viewModel.fresh = true
                viewModel.staleBecause = null
                // The priorities are used up here, so callers get only the ticker, wrapped in a
                // new Success.
                return Success(networkTag.data.ticker)
            }

            // A failed refresh only records why the data is stale.
            is Failure -> {
                viewModel.staleBecause = viewModel.say(networkTag.error)
                return networkTag
            }
        }
    }
}
