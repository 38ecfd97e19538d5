/*
 * Requests form submissions from the repository's api and returns the response exactly as
 * received.
 */
package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.network.FormSubmissionsResponse

internal class FetchSubmissionsContinuation(private val repo: FormRepository) {
    suspend operator fun invoke(): FormSubmissionsResponse {
        val result = repo.api.formSubmissions()
        return result
    }
}
