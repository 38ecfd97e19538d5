/*
 * Calls open on the ticker view model through a suspending invoke with a CoroutineScope receiver.
 */
package org.veldador.echurch.feature.manage

import kotlinx.coroutines.CoroutineScope

internal class OpenEditorCoroutine(private val vm: ManageTickerViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        vm.open()
    }
}
