/*
 * Puts the pending row back in the queue to be sent as new.
 */
package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.data.PendingRegister

internal class ResendAsNewAction(
    private val vm: AttendanceViewModel,
    private val row: PendingRegister,
) {
    suspend operator fun invoke() {
        vm.offline.resendAsNew(row)
        // The online check comes after the requeue, so the row is stored even when offline and is
        // sent at once only when online.
        if (vm.connectivity.isOnlineNow()) vm.sendNow()
    }
}
