/*
 * Applies each marker from a result stream to the view model. Data replaces the shown result, and
 * an idle marker changes nothing.
 */
package org.veldador.echurch.feature.sermonai

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.SermonAiResultDto

internal class ResultFlowCollector(private val vm: SermonAiViewModel) : FlowCollector<DataMarker<SermonAiResultDto>> {
    override suspend fun emit(v: DataMarker<SermonAiResultDto>) {
        // An error is recorded only while no result is held, so a later failure keeps an already
        // shown sermon visible.
        when (v) {
            DataIdle -> Unit
            is SuccessResult -> vm.result = v.data
            is ErrorResult -> if (vm.result == null) vm.resultError = v.error.message
        }
    }
}
