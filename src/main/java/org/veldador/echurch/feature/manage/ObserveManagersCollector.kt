package org.veldador.echurch.feature.manage

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/** For the watched user id, emits that user's row from every update of the repository's rows. */
class ObserveManagersCollector(private val vm: ManagerViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ManagerRowDto?>, watched: Int) {
        // Emits null for updates without that id; with duplicate ids the first row wins.
        collector.emitAll(vm.repo.observe().map { rows -> rows.firstOrNull { it.userId == watched } })
    }
}
