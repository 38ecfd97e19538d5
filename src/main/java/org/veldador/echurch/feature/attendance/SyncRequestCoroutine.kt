/*
 * Sends the sync body through the store's api and returns the response; nothing here catches a
 * failure.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSyncRequest
import org.veldador.echurch.core.network.AttendanceSyncResponse

suspend fun OfflineStore.syncRequestCoroutine(body: AttendanceSyncRequest): AttendanceSyncResponse =
    api.attendanceSync(body)
