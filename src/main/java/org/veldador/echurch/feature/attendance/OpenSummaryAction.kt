package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionDto

/**
 * Keeps the edits on the phone, then — only when online — drains the queue and opens the register it sent
 * for [key] if no marks are held back for it.
 */
internal class OpenSummaryAction(
    private val vm: AttendanceViewModel,
    private val key: String,
    private val draftOpen: AttendanceSessionDto,
    private val working: Map<Int, String>,
    private val base: Map<Int, String?>,
    private val stillHere: () -> Boolean,
) {
    suspend operator fun invoke() {
        // Kept before any request: the session and marks are on disk from this line on.
        val kept = vm.keepOnPhone(key, null, draftOpen, working, base, stillHere)
        // When the edits could not be kept, or the phone is offline, nothing is sent; what was
        // kept stays on disk.
        if (!kept || !vm.connectivity.isOnlineNow()) {
            vm.saving = false
            return
        }
        val report = vm.offline.drain()
        val sent = report.sessions[key]
        val mine = report.messages[key]
        // Null means this drain sent nothing for key, so only its message, if any, is shown.
        if (sent != null) {
            // No held marks left behind: the register sent is the whole truth.
            if (vm.offline.heldMarks(key) == null && stillHere()) {
                vm.openSession(sent)
                vm.saveNotice = mine
                vm.saving = false
                return
            }
            // The user has reopened that register already; its detail is left as it is.
            if (vm.openId == sent.id && vm.localKey == null) {
                vm.saveNotice = mine // re-entered already: the detail it holds is the truth
                vm.saving = false
                return
            }
        }
        if (stillHere() && mine != null) vm.saveNotice = mine
        vm.saving = false
    }
}
