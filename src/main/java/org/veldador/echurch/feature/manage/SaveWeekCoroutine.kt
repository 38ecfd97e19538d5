/*
 * Runs one save of the week being edited and updates the view model from the result. On success it
 * applies the returned week, keeps the editing id, stores the detail by id, merges a summary into
 * the loaded week list, sets a notice and calls onDone. On failure it only sets an edit error, and
 * the saving flag is cleared either way.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManageOutlookRequest
import org.veldador.echurch.core.network.ManageOutlookSummaryDto
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success

// Saves the week being edited and merges the saved week into the loaded week list.
class SaveWeekCoroutine(
    private val viewModel: ManageOutlookViewModel,
    private val body: ManageOutlookRequest,
    private val onDone: () -> Unit,
) {
companion object {
/**
 * Puts dto first and drops any entry with excludedId, so a saved week replaces its old row instead
 * of duplicating it, then orders everything by OutlookWeekComparator.
 */
fun mergeWeekSummaries(dto: ManageOutlookSummaryDto, excludedId: String, list: List<ManageOutlookSummaryDto>): List<ManageOutlookSummaryDto> =
    (listOf(dto) + list.filter { it.id != excludedId }).sortedWith(OutlookWeekComparator())
}

    suspend operator fun invoke() {
        when (val result = viewModel.repo.save(viewModel.editingId, body)) {
            is Success -> {
                val week = result.data.data
                viewModel.apply(week)
                // Keeps the previous id when the response carries none, so an existing week does
                // not lose its id.
                viewModel.editingId = week.id ?: viewModel.editingId

                viewModel.editingId?.let { viewModel.repo.writeDetail(it, week) }

                // Merge the saved week into the loaded list instead of reloading it.
                val savedUuid = week.id
                // Without an id there is no row to match, so the loaded list is left unchanged.
                if (savedUuid != null) {
                    val summary = ManageOutlookSummaryDto(
                        id = savedUuid,
                        title = week.title,
                        theme = week.theme,
                        weekStartDate = week.weekStartDate,
                        weekEndDate = week.weekEndDate,
                        isPublished = week.isPublished,
                        publishedAt = week.publishedAt,
                        activitiesCount = week.activities.size,
                        announcementsCount = week.announcements.size,
                    )
                    viewModel.editWeeks { mergeWeekSummaries(summary, savedUuid, it) }
                }
                viewModel.notice = if (viewModel.published) "Saved and published." else "Saved as a draft."
                onDone()
            }

            is Failure -> {
                viewModel.editError = if (result.error is OfflineError) {
                    "You're offline, so this week can't be saved yet. Stay on this screen — nothing you've typed is lost — and tap Save week again once you're back on a connection."
                } else {
                    result.error.message
                }
            }
        }

        // Reached after both branches, so a failed save also ends the saving state.
        viewModel.saving = false
    }

}
