/*
 * Rejects one batch with an optional reason and then follows the approve flow: on success it shows
 * the message, goes to the list and reloads, and on failure it shows the error.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/** Workflow: Reject a batch; a blank reason is sent as none. */
private class RejectBatchJob(
    private val viewModel: ApprovalViewModel,
    private val ref: String,
    private val reason: String,
) {
    suspend operator fun invoke() {
        // Empty or whitespace-only reasons become null, so "  " is sent as no reason, while " late
        // " is sent unchanged with its spaces.
        val cleanReason = reason.takeIf { !it.isBlank() }
        when (val r = viewModel.repo.reject(ref, cleanReason)) {
            is Success -> {
                viewModel.banner = r.data.message
                viewModel.pane = FinanceScreenState.List
                viewModel.load()
            }
            is Failure -> viewModel.banner = r.error.message
        }
        // Cleared after both outcomes, so the busy flag is never left set.
        viewModel.busy = false
    }
}
