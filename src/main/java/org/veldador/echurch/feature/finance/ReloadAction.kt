/*
 * Runs the payment-entry view model's reload, suspending until it returns.
 */
package org.veldador.echurch.feature.finance

import kotlinx.coroutines.CoroutineScope

class ReloadAction(val vm: PaymentEntryViewModel2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        vm.reload()
    }
}
