/*
 * Calls the treasury bulk-form endpoint with the held class id, wrapped in safeApiCall.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.safeApiCall

internal class FetchBulkFormCall(
    private val repo: FinanceRepository,
    private val classId: Int?,
) {
    suspend operator fun invoke() = safeApiCall { repo.api.treasuryBulkForm(classId) }
}
