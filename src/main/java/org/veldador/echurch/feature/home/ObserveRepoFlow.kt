package org.veldador.echurch.feature.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ObserveRepoFlow(
    private val repo: DashboardRepository,
) : suspend (FlowCollector<Any?>, Int) -> Unit {
    // The incoming value only triggers a fresh subscription to the repository.
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Int) {
        // emitAll suspends until the repository flow completes, forwarding every value to the
        // collector.
        collector.emitAll(repo.observe())
    }
}
