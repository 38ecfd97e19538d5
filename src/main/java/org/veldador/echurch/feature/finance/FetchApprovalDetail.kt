package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.ApprovalDetailDto

/** Fetches the detail of one collection approval by its reference. */
internal class FetchApprovalDetail(private val repo: CollectionRepository, private val ref: String) {
    /**
     * Returns the DTO directly, so any failure reaches the caller as an exception.
     */
    suspend operator fun invoke(): ApprovalDetailDto = repo.api.collectionApprovalDetail(ref)
}
