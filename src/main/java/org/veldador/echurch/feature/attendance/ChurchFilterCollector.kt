package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.data.PendingRegister

internal class ChurchFilterCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<List<PendingRegister>>,
    private val queue: AttendanceOfflineQueue,
) : kotlinx.coroutines.flow.FlowCollector<List<PendingRegister>> {
    override suspend fun emit(value: List<PendingRegister>) {
        // The church id is read on every emission, so a church change affects the next list
        // without restarting the flow.
        val current = queue.store.churchId()
        // Keep registers of the current church, plus any without a church on either side.
        downstream.emit(
            value.filter { p: PendingRegister -> p.churchId == null || current == null || p.churchId == current },
        )
    }
}
