/*
 * Applies each detail result from the repository stream to the view model. Successes replace the
 * detail and clear the partial and error state, while errors show only when no detail is loaded
 * yet.
 */
package org.veldador.echurch.feature.visitors

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.VisitorDetailDto

class VisitorDetailCollector(
    private val vm: VisitorListViewModel,
) : FlowCollector<DataResult<VisitorDetailDto>> {
    override suspend fun emit(result: DataResult<VisitorDetailDto>) {
        when (result) {
            is SuccessResult<VisitorDetailDto> -> {
                vm.detail = result.data
                vm.detailPartial = false
                vm.detailError = null
            }
            is ErrorResult -> if (vm.detail == null) {
                // A later failure leaves an already shown detail in place with no error message.
                vm.detailError = result.error.message
            }
            is DataIdle -> Unit
        }
    }
}
