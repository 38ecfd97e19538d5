package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.PlannerTaskDto
import org.veldador.echurch.core.network.map
import org.veldador.echurch.core.network.safeApiCall

/** The member's planner tasks; the writes are the extension functions of this package. */
class PlannerTaskRepository(internal val api: ChurchApi) {
    /** The task list for the board, unwrapped from its response. */
    suspend fun list(): NetworkTag<List<PlannerTaskDto>> = safeApiCall { fetchPlannerTasks() }.map { it.data }
}
