/*
 * Holds a prepared store request and, when invoked, sends it through the repository API's
 * collectionStore, returning the response as is.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.CollectionStoreRequest
import org.veldador.echurch.core.network.CollectionStoreResponse

internal class StoreCollectionRequest(
    private val repo: CollectionRepository,
    private val request: CollectionStoreRequest,
) : suspend () -> CollectionStoreResponse {
    override suspend fun invoke(): CollectionStoreResponse = repo.api.collectionStore(request)
}
