package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.Success

/**
 * Reloads the board from the server; on success clears both error messages, on failure tells the
 * user the board may be out of date.
 */
class ReloadBoardAction(private val viewModel: EventPlanningViewModel, private val id: String) {
    /**
     * On success this clears both errorMessage and actionError, so an earlier stale-board warning
     * disappears.
     */
    suspend fun run() {
        when (val result = viewModel.repo.refetch(id)) {
            is Success -> {
                viewModel.board = result.data
                viewModel.state = EventPlanningLoadState.Ready
                viewModel.errorMessage = null
                viewModel.actionError = null
            }
            is Failure -> when (result.error) {
                // access revoked while reloading
                is Forbidden -> viewModel.denyAccess()
                // reload failed — be honest that the board may now be out of date
                else -> "Still couldn't reload the board. ${result.error.message} What's below may be out of date, so don't repeat the change.".let { viewModel.actionError = it }
            }
        }
        // Cleared on both success and failure, so busy never stays set after a reload.
        viewModel.busy = false
    }
}
