package org.veldador.echurch.feature.eventplanning

import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.network.DeletedResponse
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ApiResult
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.EventPlanningDto
import org.veldador.echurch.core.network.PlanningBudgetCreateRequest
import org.veldador.echurch.core.network.PlanningBudgetDto
import org.veldador.echurch.core.network.PlanningTaskCreateRequest
import org.veldador.echurch.core.network.PlanningTaskDto
import org.veldador.echurch.core.network.PlanningToggleResponse
import org.veldador.echurch.core.network.PlanningVolunteerCreateRequest
import org.veldador.echurch.core.network.PlanningVolunteerDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall
import kotlinx.coroutines.flow.Flow

/**
 * Event Planning data access: remembers the last fetched board of each event (one [CacheEntry] per
 * event, keyed [boardKey]) and runs the planner mutations. Outcomes are returned as [ApiResult].
 */
class EventPlanningRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /**
     * The cached board of one event as a stream of load-state markers; every fetch result is also
     * passed to [onFetch].
     */
    fun observe(
        eventId: String,
        onFetch: (ApiResult<EventPlanningDto>) -> Unit,
    ): Flow<DataMarker<EventPlanningDto>> = cachedResource(
        readCache = { cacheDao.get(boardKey(eventId))?.let { json.decodeFromString(EventPlanningDto.serializer(), it.payload) to it.updatedAt } },
        fetch = { safeApiCall { api.eventPlanning(eventId) }.also(onFetch) },
        writeCache = { save(eventId, it) },
    )

    // Cache write failures are ignored.
    private suspend fun save(id: String, dto: EventPlanningDto) {
        // Any upsert error is swallowed, so a failed cache write never turns a successful fetch
        // into a failure.
        runCatching {
            // The timestamp is the wall-clock time of the save, not of the fetch.
            cacheDao.upsert(
                CacheEntry(boardKey(id), json.encodeToString(EventPlanningDto.serializer(), dto), System.currentTimeMillis())
            )
        }
    }

    /** Fetches the board again and caches it when the fetch succeeds. */
    suspend fun refetch(id: String): ApiResult<EventPlanningDto> {
        // This is the same request as the fetch in observe, but here onFetch is not called with
        // the result.
        val result = safeApiCall { api.eventPlanning(id) }
        // A failed fetch leaves the cached board untouched.
        if (result is Success) save(id, result.data)
        return result
    }

    /** Caches a locally patched board without a network round-trip. */
    suspend fun savePatched(id: String, dto: EventPlanningDto) = save(id, dto)

    /** Drops the snapshot — writing the empty board is the clear. */
    suspend fun forget(id: String) = save(id, EventPlanningDto())

    // --- Mutations ------------------------------------------------------------------------------------

    suspend fun toggleTask(id: String, taskUuid: String): ApiResult<PlanningToggleResponse> =
        safeApiCall { api.planningToggleTask(id, taskUuid) }

    /**
     * These mutations never touch the cache. The cached board changes only through a refetch,
     * savePatched or forget.
     */
    suspend fun addVolunteer(id: String, request: PlanningVolunteerCreateRequest): ApiResult<PlanningVolunteerDto> =
        safeApiCall { api.planningAddVolunteer(id, request) }

    suspend fun deleteVolunteer(id: String, volunteerId: Int): ApiResult<DeletedResponse> =
        safeApiCall { api.planningDeleteVolunteer(id, volunteerId) }

    suspend fun addTask(id: String, request: PlanningTaskCreateRequest): ApiResult<PlanningTaskDto> =
        safeApiCall { api.planningAddTask(id, request) }

    suspend fun deleteTask(id: String, taskUuid: String): ApiResult<DeletedResponse> =
        safeApiCall { api.planningDeleteTask(id, taskUuid) }

    suspend fun addBudget(id: String, request: PlanningBudgetCreateRequest): ApiResult<PlanningBudgetDto> =
        safeApiCall { api.planningAddBudget(id, request) }

    suspend fun deleteBudget(id: String, budgetId: Int): ApiResult<DeletedResponse> =
        safeApiCall { api.planningDeleteBudget(id, budgetId) }

    /**
     * For example, id "42" gives "eventPlanning:42". Reads in observe and every save use this key,
     * so changing its format leaves earlier cached boards unreachable.
     */
    companion object {
        /** Cache key of one event's board. */
        fun boardKey(id: String): String = "eventPlanning:$id"
    }
}
