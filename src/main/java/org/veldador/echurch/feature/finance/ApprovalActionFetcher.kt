/*
 * Suspending wrapper that calls the API's collection-approve endpoint for the reference given at
 * construction.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.ApprovalActionResponse

class ApprovalActionFetcher(val repo: CollectionRepository, val ref: String) {
    suspend operator fun invoke(): ApprovalActionResponse = repo.api.collectionApprove(ref)
}
