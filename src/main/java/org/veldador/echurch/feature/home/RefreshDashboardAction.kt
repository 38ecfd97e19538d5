/*
 * Coroutine body that marks notifications read and then refreshes the dashboard, in that order.
 */
package org.veldador.echurch.feature.home

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.safeApiCall

internal class RefreshDashboardAction(
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The safeApiCall result is discarded, so the refresh below runs whether or not marking
        // read succeeds.
        safeApiCall { viewModel.api.markNotificationsRead() }
        viewModel.refresh()
    }
}
