/*
 * Bundles a collection ref and a rejection reason into a suspend function object. Invoking it
 * sends the reason, wrapped in CollectionRejectRequest, through the repository API.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.ApprovalActionResponse
import org.veldador.echurch.core.network.CollectionRejectRequest

internal class RejectCollectionRequest(
    private val repo: CollectionRepository,
    private val ref: String,
    private val reason: String,
) : suspend () -> ApprovalActionResponse {
    override suspend fun invoke(): ApprovalActionResponse =
        repo.api.collectionReject(ref, CollectionRejectRequest(reason))
}
