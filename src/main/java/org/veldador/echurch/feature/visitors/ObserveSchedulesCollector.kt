/*
 * Builds a flow by forwarding every marker from the repository's observe flow into the given
 * collector. It hands the repository a callback that reports each NetworkTag back to the view
 * model.
 */
package org.veldador.echurch.feature.visitors

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.network.VisitorScheduleListResponse

class ObserveSchedulesCollector(private val vm: VisitorsViewModel) :
    suspend (FlowCollector<DataMarker<VisitorScheduleListResponse>>, Int) -> Unit {

    /**
     * The Int argument is unused; emitAll suspends until the observed flow completes.
     */
    override suspend fun invoke(collector: FlowCollector<DataMarker<VisitorScheduleListResponse>>, i: Int) {
        collector.emitAll(
            vm.repo.observe(NoteAccessCallback(vm)),
        )
    }
}
