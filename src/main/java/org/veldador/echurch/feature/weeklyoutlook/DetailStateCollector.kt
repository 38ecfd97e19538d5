/*
 * Turns each detail loading marker into the view model's detail, error and loading fields, with
 * the auto flag choosing how results are treated.
 */
package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.WeeklyOutlookDetailDto
import kotlinx.coroutines.flow.FlowCollector

// Collects detail results into the view model's detail state.
internal class DetailStateCollector(private val viewModel: WeeklyOutlookViewModel, private val auto: Boolean) : FlowCollector<DataMarker<WeeklyOutlookDetailDto>> {
    override suspend fun emit(value: DataMarker<WeeklyOutlookDetailDto>) {
        when (value) {
            is SuccessResult -> {
                viewModel.detail = value.data
                viewModel.detailError = null
                viewModel.detailLoading = false
                // Marking autoOpened only for automatic opens stops AutoOpenFirstSuspendLambda
                // from opening the first week again.
                if (auto) {
                    viewModel.autoOpened = true
                }
            }

            is ErrorResult -> if (auto) {
                // Auto-open failed → revert to list
                viewModel.resetToList()
            } else {
                // A failed manual open shows its message and stops loading; only automatic opens
                // revert to the list.
                viewModel.detailError = value.error.message
                viewModel.detailLoading = false
            }

            DataIdle -> {
                // Idle only raises the loading flag, leaving earlier detail and error values in
                // place.
                viewModel.detailLoading = true
            }
        }
    }
}
