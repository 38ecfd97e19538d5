package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.ApiResult

/** Server call that toggles one task of the board. */
class ToggleTaskCall(private val viewModel: EventPlanningViewModel, private val id: String, private val taskUuid: String) {
    /**
     * This only makes the server call. The board is not reloaded here.
     */
    suspend operator fun invoke(): ApiResult = viewModel.repo.toggleTask(id, taskUuid)
}
