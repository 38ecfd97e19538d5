/*
 * Fetches collection metadata through safeApiCall and returns the result unchanged, calling the
 * failure callback first when the call fails.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.CollectionMetaDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.safeApiCall

/** Fetches the collection metadata and reports a failure to [onFetchFailure]. */
private class FetchWithFailureJob(
    private val onFetchFailure: (NetworkError) -> Unit,
    private val repo: CollectionRepository,
) {
    suspend operator fun invoke(): NetworkResult<CollectionMetaDto> =
        safeApiCall { repo.api.collectionMeta() }.also {
            // The callback receives only the error, while the caller still gets the whole Failure
            // and can act on it as well.
            if (it is Failure) onFetchFailure(it.error)
        }
}
