/*
 * Runs the view model's suspending load when invoked from within a coroutine scope.
 */
package org.veldador.echurch.feature.manage

import kotlinx.coroutines.CoroutineScope

class LoadScreenCall(private val vm: ManageOutlookViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        vm.load()
    }
}
