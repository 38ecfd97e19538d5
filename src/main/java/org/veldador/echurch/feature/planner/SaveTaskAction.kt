/*
 * Creates or updates a task; on success closes the sheet, merges the returned tasks, refreshes and
 * resyncs alarms, and otherwise stores the error.
 */
package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PlannerTaskDto
import org.veldador.echurch.core.network.PlannerTaskRequest
import org.veldador.echurch.core.network.PlannerTaskResponse
import org.veldador.echurch.core.network.Success

internal suspend fun PlannerViewModel.saveTaskAction(body: PlannerTaskRequest) {
    // A null editingUuid selects create; otherwise the task with that uuid is updated.
    val r = if (editingUuid == null) repo.create(body) else repo.update(editingUuid!!, body)
    when (r) {
        is Success -> {
            sheetOpen = false
            holder.mutate { upsertTasks(this, r, it) }
            holder.refresh().join()
            syncAlarms(true)
        }
        is Failure -> writeError = r.error.message
    }
    // Runs after either branch, so saving is cleared even on failure.
    saving = false
}

private fun upsertTasks(viewModel: PlannerViewModel, r: Success<PlannerTaskResponse>, list: List<PlannerTaskDto>): List<PlannerTaskDto> = viewModel.upsert(list, r.data.data)
