/*
 * Loads permissions for a PaymentEntryViewModel and starts the form load and the recent refresh
 * only when recording is allowed. loading is cleared afterwards on both success and failure.
 */
package org.veldador.echurch.feature.finance

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Forbidden
import org.veldador.echurch.core.network.Success

internal class LoadPermissionsJob(
    private val owner: PaymentEntryViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val response = owner.repo.permissions()) {
            is Success -> {
                owner.canRecord = response.data.canRecord
                owner.currency = response.data.currency
                if (owner.canRecord) {
                    owner.loadForm()
                    owner.refreshRecent()
                }
            }
            is Failure -> {
                owner.loadError = response.error.message
                owner.canRecord = false
                // permissionUnknown is true for any failure except Forbidden, so a Forbidden
                // answer counts as a definite no.
                owner.permissionUnknown = response.error !is Forbidden
            }
        }
        owner.loading = false
    }
}
