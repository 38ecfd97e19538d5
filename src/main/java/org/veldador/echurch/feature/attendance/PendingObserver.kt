/*
 * Forwards each value from vm.offline.observePending() to a new PendingRosterCollector, suspending
 * until the flow ends.
 */
package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.CoroutineScope

/** Collects the pending flow into [PendingRosterCollector]. */
internal class PendingObserver(private val vm: AttendanceViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        vm.offline.observePending().collect(PendingRosterCollector(vm))
    }
}
