package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceOfflinePackResponse

/**
 * Suspend wrapper so the queue's API call can be passed as a function.
 */
class OfflinePackFetcher(private val queue: AttendanceOfflineQueue) :
    suspend () -> AttendanceOfflinePackResponse {
    override suspend fun invoke(): AttendanceOfflinePackResponse = queue.api.attendanceOfflinePack()
}
