/*
 * Deletes a task remotely; on success cancels its scheduled alarm and drops it from the held list,
 * and on failure stores the error message.
 */
package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PlannerTaskDto
import org.veldador.echurch.core.network.Success

internal suspend fun PlannerViewModel.deleteTaskAction(dto: PlannerTaskDto) {
    when (val r = repo.delete(dto.uuid)) {
        is Success -> {
            scheduler.cancel(dto.uuid)
            holder.mutate { filterOutTask(dto, it) }
        }
        is Failure -> writeError = r.error.message
    }
}

/**
 * Matches by uuid alone, so every entry with that uuid is removed.
 */
private fun filterOutTask(dto: PlannerTaskDto, list: List<PlannerTaskDto>): List<PlannerTaskDto> = list.filterNot { it.uuid == dto.uuid }
