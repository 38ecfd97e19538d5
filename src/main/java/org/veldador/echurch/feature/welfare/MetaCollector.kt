/*
 * Applies meta updates to the view model: a success clears any meta error and stores the
 * categories, an error stores its message, and idle changes nothing.
 */
package org.veldador.echurch.feature.welfare

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.WelfareMetaResponse

internal class MetaCollector(
    private val vm: WelfareListViewModel,
) : FlowCollector<DataMarker<WelfareMetaResponse>> {
    override suspend fun emit(value: DataMarker<WelfareMetaResponse>) {
        when (value) {
            is SuccessResult -> {
                vm.metaError = null
                vm.categories = value.data.categories
                // Only an unset category is filled, so a chosen category survives later updates;
                // with no categories it stays null.
                if (vm.formCategory == null) {
                    vm.formCategory = value.data.categories.firstOrNull()?.value
                }
            }
            is ErrorResult -> vm.metaError = value.error.message
            DataIdle -> {}
        }
    }
}
