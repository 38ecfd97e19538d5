/*
 * Drains the offline queue and shows its summary. It reloads quietly only if at least one item was
 * sent, then clears the sending flag.
 */
package org.veldador.echurch.feature.attendance

internal class DrainAndRefreshAction(private val vm: AttendanceViewModel) {
    suspend operator fun invoke() {
        val report = vm.offline.drain()
        vm.setOfflineMessage(vm.drainSummary(report))
        if (report.sent > 0) vm.refreshQuietly()
        vm.setSending(false)
    }
}
