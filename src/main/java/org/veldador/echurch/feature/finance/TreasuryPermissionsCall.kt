/*
 * Fetches the treasury permissions from the repository's API on every invocation.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.TreasuryPermissionsDto

class TreasuryPermissionsCall(private val repository: FinanceRepository) {
    suspend operator fun invoke(): TreasuryPermissionsDto = repository.api.treasuryPermissions()
}
