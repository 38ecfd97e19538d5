/*
 * A suspending function object that, when invoked, asks the repository's api for treasury
 * permissions and returns the result unchanged.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.TreasuryPermissionsDto

class FetchPermissionsContinuation(private val repository: TreasuryRepository) : suspend () -> TreasuryPermissionsDto {

    override suspend fun invoke(): TreasuryPermissionsDto = repository.api.treasuryPermissions()
}
