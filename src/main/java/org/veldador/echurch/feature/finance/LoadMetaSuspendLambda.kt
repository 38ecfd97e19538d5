/*
 * Runs the finance collection view model's loadMeta as a suspending block with a CoroutineScope
 * receiver, which it does not use.
 */
package org.veldador.echurch.feature.finance

import kotlinx.coroutines.CoroutineScope

class LoadMetaSuspendLambda(
    private val vm: FinanceCollectionViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        vm.loadMeta()
    }
}
