package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.safeApiCall

/**
 * Loads the treasury permissions and stores whether the user can record.
 * A failed call leaves the flag false.
 */
internal class LoadCanRecordTask(
    private val owner: TreasuryPermissionsViewModel,
) {
    suspend fun run() {
        val result = safeApiCall { owner.api.treasuryPermissions() }
        // Only a Success changes the flag; any Failure leaves canRecord as it was, which is false
        // on first load.
        when (result) {
            is Success -> owner.canRecord = result.data.canRecord
            is Failure -> Unit // canRecord stays false
        }
    }
}
