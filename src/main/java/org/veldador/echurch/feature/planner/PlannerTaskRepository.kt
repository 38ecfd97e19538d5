package org.veldador.echurch.feature.planner

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.DeletedResponse
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.PlannerTaskDto
import org.veldador.echurch.core.network.PlannerTaskRequest
import org.veldador.echurch.core.network.PlannerTaskResponse
import org.veldador.echurch.core.network.map
import org.veldador.echurch.core.network.safeApiCall

/** The member's planner tasks; the writes are the extension functions of this package. */
class PlannerTaskRepository(internal val api: ChurchApi) {
    /** The task list for the board, unwrapped from its response. */
    suspend fun list(): NetworkTag<List<PlannerTaskDto>> = safeApiCall { fetchPlannerTasks() }.map { it.data }

    /** Creates a task; the answer carries the saved task. */
    suspend fun create(body: PlannerTaskRequest): NetworkTag<PlannerTaskResponse> = safeApiCall { createPlannerTask(body) }

    /** Replaces the task with [uuid]; the answer carries the saved task. */
    suspend fun update(uuid: String, body: PlannerTaskRequest): NetworkTag<PlannerTaskResponse> = safeApiCall { updatePlannerTask(uuid, body) }

    /** Moves the task with [uuid] to [status]; the answer carries the moved task. */
    suspend fun move(uuid: String, status: String): NetworkTag<PlannerTaskResponse> = safeApiCall { movePlannerTask(uuid, status) }

    /** Deletes the task with [uuid]. */
    suspend fun delete(uuid: String): NetworkTag<DeletedResponse> = safeApiCall { deletePlannerTask(uuid) }
}
