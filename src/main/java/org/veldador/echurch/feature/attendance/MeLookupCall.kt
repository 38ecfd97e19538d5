/*
 * Returns the MeResponse from the me call on the queue's api.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.MeResponse

internal class MeLookupCall(private val queue: AttendanceOfflineQueue) {
    suspend operator fun invoke(): MeResponse = queue.api.me()
}
