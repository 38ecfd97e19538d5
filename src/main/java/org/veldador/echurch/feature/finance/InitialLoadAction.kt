/*
 * Runs the view model's load, suspending until it returns.
 */
package org.veldador.echurch.feature.finance

import kotlinx.coroutines.CoroutineScope

class InitialLoadAction(val vm: ApprovalViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        vm.load()
    }
}
