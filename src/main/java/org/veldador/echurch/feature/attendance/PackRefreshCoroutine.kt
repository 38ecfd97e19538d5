package org.veldador.echurch.feature.attendance

class PackRefreshCoroutine(private val queue: AttendanceOfflineQueue) :
    suspend (kotlinx.coroutines.CoroutineScope) -> AttendanceState {
    /**
     * Returns whatever state the queue's pack refresh produces; the scope argument goes unused.
     */
    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope): AttendanceState = queue.refreshPackLocked()
}
