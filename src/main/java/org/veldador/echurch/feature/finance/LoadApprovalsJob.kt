/*
 * Loads the approval queue into the view model and picks the pane to show from the outcome. The
 * previous error is cleared first, so a successful reload leaves no stale message.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.Success

/** Workflow: Load the approval queue. */
internal class LoadApprovalsJob(
    private val viewModel: ApprovalViewModel,
) {
    suspend operator fun invoke() {
        viewModel.error = null
        when (val r = viewModel.repo.approvals()) {
            is Success -> {
                viewModel.batches = r.data.data
                // An open detail pane is left in place, so a refresh does not pull the user out of
                // it; any other pane switches to the list.
                if (viewModel.pane != FinanceScreenState.Detail) viewModel.pane = FinanceScreenState.List
            }
            is Failure -> {
                // Forbidden replaces the screen with the forbidden pane, even over an open detail
                // pane, and sets no error text.
                if (r.error is Forbidden) {
                    viewModel.pane = FinanceScreenState.Forbidden
                } else {
                    viewModel.error = r.error.message
                    if (viewModel.pane != FinanceScreenState.Detail) viewModel.pane = FinanceScreenState.List
                }
            }
        }
    }
}
