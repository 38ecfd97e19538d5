package org.veldador.echurch.feature.shell

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector run on each connectivity value. When online, it flushes pending
 * check-ins, drains the compose outbox and the offline attendance queue, then
 * refreshes the attendance pack if stale. Each step is best-effort: a failure
 * does not stop the ones after it.
 */
internal class ConnectivitySyncCollector(
    private val scope: CoroutineScope,
    private val vm: ShellViewModel,
) : FlowCollector<Boolean> {
    /**
     * Collection is sequential, so a slow step here delays handling of the next connectivity
     * value.
     */
    override suspend fun emit(value: Boolean) {
        // An offline value does nothing; queued work waits for the next true value.
        if (!value) return
        scope.runCatching { vm.checkInRepo.flush() }
        scope.runCatching { vm.composerRepo.drain() }
        scope.runCatching { vm.attendanceOffline.drain() }
        scope.runCatching { vm.attendanceOffline.refreshPackIfStale() }
    }
}
