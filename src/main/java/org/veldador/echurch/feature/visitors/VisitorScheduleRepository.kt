package org.veldador.echurch.feature.visitors

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.VisitorScheduleListResponse
import org.veldador.echurch.core.network.VisitorScheduleRequest
import org.veldador.echurch.core.network.safeApiCall

/**
 * Repository for the visitor messages. Cache-then-network: the stored
 * value paints first, then the network refreshes it.
 */
class VisitorScheduleRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    private companion object {
        /**
         * One cache row holds the whole message list, so each refresh overwrites it.
         */
        const val KEY = "visitors:messages"
    }

    /**
     * Observe the messages: the cached value first, then a network refresh.
     *
     * @param onResult called with each network result.
     */
    fun observe(onResult: (NetworkTag<*>) -> Unit = {}) = cachedResource(
        readCache = { cacheDao.get(KEY)?.let { json.decodeFromString<VisitorScheduleListResponse>(it.payload) to it.updatedAt } },
        fetch = {
            safeApiCall { api.visitorSchedules() }.also(onResult)
        },
        writeCache = { cacheDao.upsert(CacheEntry(KEY, json.encodeToString(it), System.currentTimeMillis())) },
    )

    /** Network-only. */
    suspend fun delete(id: String) =
        safeApiCall { api.visitorScheduleDelete(id) }

    /**
     * Network-only; the cached list under KEY is not touched, so it stays stale until observe
     * refreshes.
     */
    suspend fun create(request: VisitorScheduleRequest) =
        safeApiCall { api.visitorScheduleCreate(request) }

    /**
     * Network-only, like create; the cache is not updated here either.
     */
    suspend fun update(
        id: String,
        request: VisitorScheduleRequest,
    ) =
        safeApiCall { api.visitorScheduleUpdate(id, request) }

    /** Send a message immediately. Network-only. */
    suspend fun sendNow(id: String) =
        safeApiCall { api.visitorScheduleSendNow(id) }

    /**
     * Network-only; only the id is sent, with no target state in the request.
     */
    suspend fun toggle(id: String) =
        safeApiCall { api.visitorScheduleToggle(id) }
}
