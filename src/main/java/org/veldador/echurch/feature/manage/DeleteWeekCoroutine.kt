package org.veldador.echurch.feature.manage

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManageOutlookSummaryDto
import org.veldador.echurch.core.network.Success

/**
 * Remove an outlook. On success: step out of the editor if it was the open one, drop the
 * removed outlook from the weeks and reload. On failure the error is shown.
 */
internal class DeleteWeekCoroutine(
    private val viewModel: ManageOutlookViewModel,
    private val uuid: String,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repo.delete(this.uuid)) {
            is Success -> {
                viewModel.notice = "Deleted."
                // Only leave the editor if the deleted outlook is the one open in it; any other
                // open edit stays put.
                if (viewModel.editingId == this.uuid) {
                    viewModel.pane = ManageViewMode.List
                }
                // Drop the removed outlook from the weeks before load() runs.
                viewModel.editWeeks { weeks ->
                    removeById(weeks, this.uuid)
                }
                viewModel.load()
            }

            is Failure -> viewModel.error = result.error.message
        }
    }

    companion object {
        /**
         * Keeps order and removes every entry with a matching id; an unknown id gives back an
         * equal list.
         */
        internal fun removeById(
            list: List<ManageOutlookSummaryDto>,
            id: String,
        ): List<ManageOutlookSummaryDto> = list.filterNot { it.id == id }
    }
}
