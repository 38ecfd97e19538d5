package org.veldador.echurch.feature.forms

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.FormDetailResponse

/**
 * Applies one cached-resource emission to the VM fields. Shows an error only when there's no
 * detail to display yet.
 */
class DetailStateCollector(private val viewModel: FormViewModel) : FlowCollector<DataResult<FormDetailResponse>> {
    override suspend fun emit(value: DataResult<FormDetailResponse>) { when (value) {
        is SuccessResult -> {
            // A success replaces both detail and meta and clears any earlier error.
            viewModel.detail = value.data.data
            viewModel.meta = value.data.meta
            viewModel.detailError = null
        }
        is ErrorResult -> {
            // Keeps an already loaded detail on screen when a later refresh fails.
            if (viewModel.detail == null) viewModel.detailError = value.error.message
        }
        DataIdle -> Unit
    } }
}
