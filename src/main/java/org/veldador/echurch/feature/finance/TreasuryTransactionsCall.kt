/*
 * Each invocation fetches the treasury transaction list from the repository's API.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.TreasuryListDto

class TreasuryTransactionsCall(private val repository: FinanceRepository) {
    suspend operator fun invoke(): TreasuryListDto = repository.api.treasuryTransactions()
}
