/*
 * Reloads a class's leadership through the view model from coroutine code.
 */
package org.veldador.echurch.feature.bibleclasses

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reloadLeadershipContinuation(vm: BibleClassViewModel) {
    vm.loadLeadership()
}
