/*
 * Fetches one form's detail through the repository's api by its uuid and returns the response as
 * received.
 */
package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.network.FormDetailResponse

internal class FetchDetailContinuation(
    private val repo: FormRepository,
    private val uuid: String
) {
    suspend operator fun invoke(): FormDetailResponse {
        val result = repo.api.form(uuid = uuid)
        return result
    }
}
