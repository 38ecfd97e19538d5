package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.AttendanceSessionResponse

/** Applies session detail results while the detail generation still matches [gen]. */
internal class SessionStateCollector(
    private val vm: AttendanceViewModel,
    private val id: Int,
    private val gen: Int,
) : FlowCollector<DataMarker<AttendanceSessionResponse>> {
    override suspend fun emit(value: DataMarker<AttendanceSessionResponse>) {
        val r = value
        // Held marks for this session are read before the generation check; seeding (below)
        // applies them together with the server marks.
        val held = if (r is SuccessResult) {
            // Held marks are read only when there are no local edits, since only seeding uses
            // them.
            if (vm.marksDirty) null else vm.offline.heldMarks(AttendanceOfflineQueue.sessionKey(id))
        } else null
        // A newer detail load has changed detailGen, so this result is dropped without touching
        // state.
        if (gen != vm.detailGen) return
        when (r) {
            is SuccessResult -> {
                val s = r.data.data
                vm.open = s
                vm.rosterPartial = false
                vm.rosterFromCache = r.fromCache
                vm.detailError = null
                // Mark options are applied before seeding or pruning runs.
                vm.applyServerMarks(r.data.meta.marks.map { Mark(it.code, it.label, it.short) })
                when {
                    // No local edits yet: seed from the server data and held marks.
                    !vm.marksDirty -> vm.seedMarks(s, held)
                    // Local edits and fresh (non-cached) data: prune the marks against the session.
                    !r.fromCache -> vm.pruneMarks(s)
                }
            }
            is ErrorResult -> if (vm.rosterPartial) vm.detailError = r.error.message
            // Idle carries no data, so all state is left unchanged.
            DataIdle -> Unit
        }
    }
}
