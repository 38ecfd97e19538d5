/*
 * Loads the list of forms from the repository's api and returns the response as received.
 */
package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.network.FormListResponse

internal class LoadFormsContinuation(private val repo: FormRepository) {
    suspend operator fun invoke(): FormListResponse {
        val result = repo.api.forms()
        return result
    }
}
