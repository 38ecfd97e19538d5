/*
 * Reacts to each data result by turning off the view model's refreshing flag when a non-cached
 * success or an error arrives.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult

internal class HandleDataResultAction(
    private val viewModel: DashboardViewModel,
) : suspend (DataMarker) -> Unit {
    override suspend operator fun invoke(result: DataMarker) {
        // A success served from cache leaves the flag untouched, so for example a cached result
        // followed by a network one clears it only on the second; other DataMarker types are
        // ignored.
        if (result is SuccessResult && !result.fromCache) {
            viewModel.setRefreshing(false)
        }
        if (result is ErrorResult) {
            viewModel.setRefreshing(false)
        }
    }
}
