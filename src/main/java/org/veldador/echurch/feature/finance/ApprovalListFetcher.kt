/*
 * Suspending call that fetches the approval list directly from the repository's API.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.ApprovalListDto

class ApprovalListFetcher(val repo: CollectionRepository) {
    suspend operator fun invoke(): ApprovalListDto = repo.api.collectionApprovals()
}
