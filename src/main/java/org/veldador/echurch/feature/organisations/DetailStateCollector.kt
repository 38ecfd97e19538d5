/*
 * Applies each detail emission to the view model. A success sets the open detail. An error clears
 * it and records the error's message. Idle changes nothing.
 */
package org.veldador.echurch.feature.organisations

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.OrganisationDetailDto

class DetailStateCollector(
    val viewModel: OrganisationsViewModel,
) : FlowCollector<DataMarker<OrganisationDetailDto>> {
    override suspend fun emit(value: DataMarker<OrganisationDetailDto>) = when (value) {
        is SuccessResult -> viewModel.setOpen(value.data)
        is ErrorResult -> {
            // Clearing first means the previous detail does not stay set next to the new error.
            viewModel.setOpen(null)
            viewModel.setOpenError(value.error.message)
        }
        DataIdle -> {}
    }
}
