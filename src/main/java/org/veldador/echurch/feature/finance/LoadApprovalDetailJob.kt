/*
 * Loads one batch's detail by reference into the view model's detail field, or stores the error
 * message in detailError when loading fails.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/** Workflow: Load a batch's detail. */
private class LoadApprovalDetailJob(
    private val viewModel: ApprovalViewModel,
    private val ref: String,
) {
    suspend operator fun invoke() {
        when (val r = viewModel.repo.approvalDetail(ref)) {
            is Success -> viewModel.detail = r.data
            is Failure -> viewModel.detailError = r.error.message
        }
    }
}
