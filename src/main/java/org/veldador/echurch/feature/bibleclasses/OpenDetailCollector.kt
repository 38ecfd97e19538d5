/*
 * Applies each detail-flow marker to the view model. A SuccessResult becomes vm.open, an
 * ErrorResult clears open and records its message in openError, DataIdle is ignored, and any other
 * marker throws.
 */
package org.veldador.echurch.feature.bibleclasses

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.BibleClassDetailDto

internal class OpenDetailCollector(private val vm: BibleClassViewModel) :
    FlowCollector<DataMarker> {
    override suspend fun emit(value: DataMarker) {
        if (value is SuccessResult) {
            vm.open = value.data as BibleClassDetailDto
        } else if (value is ErrorResult) {
            // With open null, the screen falls back from the roll pane to the class list.
            vm.open = null
            vm.openError = value.error.message
        } else if (value != DataIdle) {
            throw NoWhenBranchMatchedException()
        }
    }
}
