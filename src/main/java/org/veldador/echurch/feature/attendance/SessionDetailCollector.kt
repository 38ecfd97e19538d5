package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.CoroutineScope

class SessionDetailCollector(
    private val viewModel: AttendanceViewModel,
    private val id: Int,
    private val gen: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collect suspends until the session flow completes, so the loading check below runs only
        // after observation ends.
        viewModel.repo.observeSession(id).collect(SessionUpdateCollector(viewModel, id, gen))
        // Only the latest detail load may clear the loading flag.
        if (gen == viewModel.detailGen) {
            viewModel.setDetailLoading(false)
        }
    }

    // Observe the session until its flow completes.
}
