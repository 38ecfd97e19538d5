/*
 * Wraps vm.load as a suspend CoroutineScope block that ignores its receiver scope.
 */
package org.veldador.echurch.feature.welfare

import kotlinx.coroutines.CoroutineScope

internal fun LoadSuspendAction(vm: WelfareListViewModel): suspend CoroutineScope.() -> Unit = {
    vm.load()
}
