/*
 * Sends a status change for a task; on success merges the returned tasks into the held list,
 * refreshes and resyncs alarms, and otherwise stores the error message.
 */
package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PlannerTaskDto
import org.veldador.echurch.core.network.PlannerTaskResponse
import org.veldador.echurch.core.network.Success

internal suspend fun PlannerViewModel.moveTaskAction(dto: PlannerTaskDto, status: String) {
    when (val r = repo.move(dto.uuid, status)) {
        is Success -> {
            holder.mutate { upsertTasks(this, r, it) }
            // join suspends until the refresh completes, so syncAlarms runs only after it.
            holder.refresh().join()
            syncAlarms(true)
        }
        is Failure -> writeError = r.error.message
    }
}

private fun upsertTasks(viewModel: PlannerViewModel, r: Success<PlannerTaskResponse>, list: List<PlannerTaskDto>): List<PlannerTaskDto> = viewModel.upsert(list, r.data.data)
