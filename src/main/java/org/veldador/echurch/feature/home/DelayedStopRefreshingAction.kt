/*
 * Coroutine body that waits eight seconds and then sets the view model's refreshing flag to false,
 * whatever the refresh's outcome.
 */
package org.veldador.echurch.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedStopRefreshingAction(
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is 8_000 ms; delay suspends without blocking, and if the scope is cancelled
        // during the wait, the flag is left as it was.
        delay(8_000)
        viewModel.setRefreshing(false)
    }
}
