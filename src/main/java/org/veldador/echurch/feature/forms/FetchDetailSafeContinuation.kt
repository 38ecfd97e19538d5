/*
 * Runs the raw form-detail fetch inside safeApiCall, so callers get a NetworkTag instead of the
 * bare FormDetailResponse.
 */
package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.safeApiCall

internal class FetchDetailSafeContinuation(
    private val repo: FormRepository,
    private val uuid: String
) {
    suspend operator fun invoke(): NetworkTag {
        // Each call builds a new FetchDetailContinuation from the same repo and uuid.
        val result = safeApiCall { FetchDetailContinuation(repo, uuid).invoke() }
        return result
    }
}
