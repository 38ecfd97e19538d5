/*
 * Calls PaymentEntryViewModel.load as a suspending CoroutineScope block, leaving the scope
 * argument unused.
 */
package org.veldador.echurch.feature.finance

import kotlinx.coroutines.CoroutineScope

class LoadSuspendLambda(
    private val vm: PaymentEntryViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope,
    ) = vm.load()
}
