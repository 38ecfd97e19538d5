package org.veldador.echurch.feature.eventplanning

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.ApiResult
import org.veldador.echurch.core.network.EventPlanningDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.Success

/**
 * Runs one planner mutation: perform [block], then reload the board from the server.
 *
 * If the mutation succeeded but the reload failed, the optional [patch] is applied to the current
 * board and that result is cached, and the user is told the board may be out of date.
 */
class MutateBoardAction(
    private val viewModel: EventPlanningViewModel,
    private val id: String,
    private val block: suspend () -> ApiResult<*>,
    private val patch: ((EventPlanningDto) -> EventPlanningDto)?,
) {
    /**
     * Every result branch ends by clearing busy, including the Forbidden branches.
     */
    suspend fun run(scope: CoroutineScope) {
        when (val result = block()) {
            is Success -> {
                // The mutation's own response data is not used. The board always comes from a
                // fresh refetch, which also rewrites the cache on success.
                when (val reload = viewModel.repo.refetch(id)) {
                    is Success -> {
                        viewModel.board = reload.data
                        viewModel.state = EventPlanningLoadState.Ready
                    }
                    is Failure -> {
                        // Revoked access takes precedence over the stale-board message, and no
                        // patch is applied.
                        if (reload.error is Forbidden) {
                            viewModel.denyAccess()
                        } else {
                            // mutation committed but the reload failed
                            patch?.let { fn ->
                                viewModel.board?.let { current ->
                                    val patchedBoard = fn(current)
                                    // The patch runs only when a board is already showing. With no
                                    // board, only the message is set.
                                    viewModel.board = patchedBoard
                                    // Caching the patched board makes later cache reads show the
                                    // change instead of the pre-mutation board.
                                    viewModel.repo.savePatched(id, patchedBoard)
                                }
                            }
                            viewModel.actionError =
                                "Saved — but the board couldn't be reloaded, so what's below may be out of date. " +
                                    "Don't repeat the change; reload the board to check it."
                        }
                    }
                }
            }
            is Failure -> {
                if (result.error is Forbidden) viewModel.denyAccess() else viewModel.actionError = result.error.message
            }
        }
        viewModel.busy = false
    }
}
