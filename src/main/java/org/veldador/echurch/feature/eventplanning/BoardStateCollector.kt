package org.veldador.echurch.feature.eventplanning

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.EventPlanningDto
import org.veldador.echurch.core.network.Forbidden

/**
 * Maps the observed load-state markers ([EventPlanningRepository.observe]) onto the view model's board
 * state. A loaded board carrying the access-revoked marker drops the board and shows
 * [EventPlanningLoadState.Forbidden]; a failure or a loading marker while a board is showing leaves
 * the board as it is.
 */
class BoardStateCollector(private val viewModel: EventPlanningViewModel) : FlowCollector<DataMarker<EventPlanningDto>> {
    override suspend fun emit(value: DataMarker<EventPlanningDto>) {
        when (value) {
            is SuccessResult<*> -> if (EventPlanningPredicates.isAccessRevokedMarker(value.data as EventPlanningDto?)) {
                viewModel.board = null
                viewModel.state = EventPlanningLoadState.Forbidden
            } else {
                // A null board still yields Ready.
                viewModel.board = value.data as EventPlanningDto?; viewModel.state = EventPlanningLoadState.Ready; viewModel.errorMessage = null
            }
            is ErrorResult -> when {
                // Forbidden wins even when a board is showing, but unlike the revoked marker
                // above, the board is kept.
                value.error is Forbidden -> viewModel.state = EventPlanningLoadState.Forbidden
                // While a board is showing, other errors leave the board, state and errorMessage
                // unchanged.
                viewModel.board == null -> {
                    viewModel.errorMessage = value.error.message; viewModel.state = EventPlanningLoadState.Error
                }
            }
            // Loading is shown only when there is nothing to display yet.
            DataIdle -> if (viewModel.board == null) viewModel.state = EventPlanningLoadState.Loading
        }
    }
}
