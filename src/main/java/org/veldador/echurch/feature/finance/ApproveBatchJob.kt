/*
 * Approves one batch by reference through the view model's repository; on success it shows the
 * returned message, returns to the list pane and reloads, and on failure it only shows the error.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/** Workflow: Approve a batch. */
private class ApproveBatchJob(
    private val viewModel: ApprovalViewModel,
    private val ref: String,
) {
    suspend operator fun invoke() {
        when (val r = viewModel.repo.approve(ref)) {
            is Success -> {
                viewModel.banner = r.data.message
                viewModel.pane = FinanceScreenState.List
                viewModel.load()
            }
            is Failure -> viewModel.banner = r.error.message
        }
        // Runs after both branches, so the busy flag clears whether approval succeeded or failed.
        viewModel.busy = false
    }
}
