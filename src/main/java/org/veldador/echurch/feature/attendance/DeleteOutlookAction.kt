/*
 * Refreshes the offline pack, applies that outcome with deletion confirmed, then clears the
 * packing flag.
 */
package org.veldador.echurch.feature.attendance

internal class DeleteOutlookAction(private val vm: AttendanceViewModel) {
    suspend operator fun invoke() {
        vm.applyPackOutcome(vm.offline.refreshPack(), confirmedDeletion = true)
        vm.packing = false
    }
}
