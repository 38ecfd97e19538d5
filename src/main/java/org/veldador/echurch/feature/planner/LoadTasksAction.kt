/*
 * Fetches the task list from the repository and returns its network result unchanged.
 */
package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.PlannerTaskResponse

internal suspend fun PlannerViewModel.loadTasksAction(): NetworkTag<PlannerTaskResponse> = repo.tasks()
