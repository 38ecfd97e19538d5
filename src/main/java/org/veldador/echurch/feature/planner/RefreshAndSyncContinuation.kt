/*
 * Wraps a refreshAndSync call in a suspending CoroutineScope block that can be launched.
 */
package org.veldador.echurch.feature.planner

import kotlinx.coroutines.CoroutineScope

internal fun refreshAndSyncContinuation(vm: PlannerViewModel): suspend CoroutineScope.() -> Unit = {
    vm.refreshAndSync()
}
