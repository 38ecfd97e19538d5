/*
 * Sends a form submission for the given uuid with the prepared request body through the
 * repository's api, returning the response as received.
 */
package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.network.FormSubmitRequest
import org.veldador.echurch.core.network.FormSubmitResponse

internal class SubmitFormContinuation(
    private val repo: FormRepository,
    private val uuid: String,
    private val body: FormSubmitRequest
) {
    suspend operator fun invoke(): FormSubmitResponse {
        val result = repo.api.submitForm(uuid, body)
        return result
    }
}
