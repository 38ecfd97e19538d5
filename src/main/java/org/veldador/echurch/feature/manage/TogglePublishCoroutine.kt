package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManageOutlookSummaryDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.TogglePublishResponse

// Toggles a week's published state, updates the loaded list and reloads.
class TogglePublishCoroutine(
    private val viewModel: ManageOutlookViewModel,
    private val uuid: String,
) {
companion object {
/** For the publish-toggle response: returns a copy of [list] with [uuid]'s isPublished flag updated. */
fun applyPublishToggle(uuid: String, result: Success<TogglePublishResponse>, list: List<ManageOutlookSummaryDto>): List<ManageOutlookSummaryDto> =
    list.map { if (it.id == uuid) it.copy(isPublished = result.data.isPublished) else it }
}

    suspend operator fun invoke() {
        when (val result = viewModel.repo.togglePublish(uuid)) {
            is Success -> {
                viewModel.notice = result.data.message
                // The loaded list is updated before the repo is marked and before the reload.
                viewModel.editWeeks { applyPublishToggle(uuid, result, it) }
                viewModel.repo.markPublished(uuid, result.data.isPublished)
                viewModel.load()
            }

            is Failure -> {
                // On failure nothing is reloaded, so the list keeps its old published flag.
                viewModel.error = result.error.message
            }
        }

    }

}
