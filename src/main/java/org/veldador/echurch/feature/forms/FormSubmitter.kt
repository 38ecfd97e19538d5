package org.veldador.echurch.feature.forms

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.FormDetailDto
import org.veldador.echurch.core.network.FormDetailResponse
import org.veldador.echurch.core.network.FormSubmitRequest
import org.veldador.echurch.core.network.FormSummaryDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success

/**
 * Submits the filled-in form; on success shows the confirmation and marks the form submitted in
 * the cached detail and in the shared form list.
 */
class FormSubmitter(
    private val viewModel: FormViewModel,
    private val uuid: String,
    private val detail: FormDetailDto,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repo.submit(uuid, FormSubmitRequest(viewModel.buildAnswers(detail)))) {
            is Success -> {
                val response = result.data.data
                // Uses the server's message first, then the form's own, then a fixed fallback.
                viewModel.confirmation = response.confirmationMessage
                    ?: detail.confirmationMessage
                    ?: "Your response has been recorded."
                viewModel.pane = FormStep.Done
                // Save the submitted state into the cached detail.
                val meta = viewModel.meta.copy(alreadySubmitted = true, canSubmit = false)
                viewModel.meta = meta
                val updated = FormDetailResponse(
                    data = detail.copy(alreadySubmitted = true),
                    meta = meta,
                )
                // Lets a later cached load show the form as submitted. A failed write is swallowed
                // here.
                viewModel.repo.saveDetail(uuid, updated)
                // Mark the form submitted in the shared form list.
                viewModel.listHolder.mutate { list -> markFormSubmitted(uuid, list) }
            }
            is Failure -> viewModel.submitError = if (result.error is OfflineError)
                "This can't be sent while you're offline. Your answers are still filled in here " +
                    "\u2014 submit again once you're back on the network."
            else result.error.message
        }
        // Reached after both the success and the failure branch.
        viewModel.submitting = false
    }

    /**
     * Returns a new list. Only the form whose id equals uuid changes, so with no match the list is
     * unchanged.
     */
    companion object {
        /** Sets the `submitted` flag of the form with the given id. */
        private fun markFormSubmitted(formId: String, list: List<FormSummaryDto>): List<FormSummaryDto> =
            list.map { form ->
                if (form.id == formId) form.copy(alreadySubmitted = true) else form
            }
    }
}
