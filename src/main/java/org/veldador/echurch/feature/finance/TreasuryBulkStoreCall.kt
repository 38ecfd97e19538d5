/*
 * Holds one bulk-store request and, each time it is invoked, sends it through the repository's API
 * and returns the server's response.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.BulkStoreRequest
import org.veldador.echurch.core.network.BulkStoreResponse

class TreasuryBulkStoreCall(
    private val repository: FinanceRepository,
    private val request: BulkStoreRequest,
) {
    suspend operator fun invoke(): BulkStoreResponse = repository.api.treasuryBulkStore(request)
}
