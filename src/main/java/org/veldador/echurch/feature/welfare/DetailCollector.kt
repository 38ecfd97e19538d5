/*
 * Applies each detail update to the view model: a success replaces the shown item and clears
 * partial and error state, an error is recorded only while the current copy is partial, and idle
 * changes nothing.
 */
package org.veldador.echurch.feature.welfare

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.WelfareItemDto

internal class DetailCollector(
    private val vm: WelfareListViewModel,
) : FlowCollector<DataMarker<WelfareItemDto>> {
    override suspend fun emit(value: DataMarker<WelfareItemDto>) {
        when (value) {
            is SuccessResult -> {
                vm.detail = value.data
                vm.detailPartial = false
                vm.detailError = null
            }
            is ErrorResult -> if (vm.detailPartial) vm.detailError = value.error.message
            DataIdle -> {}
        }
    }
}
