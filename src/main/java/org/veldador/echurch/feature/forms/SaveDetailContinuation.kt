/*
 * Persists a form detail response for its uuid by handing both to the repository's saveDetail.
 */
package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.network.FormDetailResponse

internal class SaveDetailContinuation(
    private val repo: FormRepository,
    private val uuid: String
) {
    suspend operator fun invoke(dto: FormDetailResponse) {
        repo.saveDetail(uuid, dto)
    }
}
