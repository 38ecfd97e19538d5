package org.veldador.echurch.feature.visitors

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.VisitorCreateRequest
import org.veldador.echurch.core.network.VisitorDetailDto
import org.veldador.echurch.core.network.VisitorFollowupRequest
import org.veldador.echurch.core.network.VisitorMetaResponse
import org.veldador.echurch.core.network.VisitorPageMeta
import org.veldador.echurch.core.network.VisitorVisitRequest
import org.veldador.echurch.core.network.safeApiCall

/**
 * Visitors repository: cache-then-network reads and network-only writes.
 *
 * Collaborators arrive by constructor.
 */
class VisitorRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /**
     * @param status the `?status` filter passed to the API.
     * @param onMeta called with the page meta when the call succeeds;
     * only the visitor list itself is returned.
     */
    suspend fun list(
        status: String?,
        onMeta: (VisitorPageMeta) -> Unit = {},
    ) = when (val result = safeApiCall { api.visitors(status, null, null) }) {
        is Success -> {
            // Meta goes to the callback before the list is returned; on Failure onMeta is never
            // called and the Failure passes through unchanged.
            onMeta(result.data.meta)
            // Only the inner list is rewrapped, so callers never see the page envelope.
            Success(result.data.data)
        }
        is Failure -> result
    }

    /**
     * Observe one visitor by id: the cached value first, then a network
     * refresh that is written back to the cache.
     */
    fun observeDetail(id: String) =
        cachedResource(
            readCache = { cacheDao.get(detailKey(id))?.let { json.decodeFromString<VisitorDetailDto>(it.payload) to it.updatedAt } },
            fetch = { safeApiCall { api.visitor(id) } },
            writeCache = { saveDetail(it) },
        )

    /** Observe the visitors page meta: the cached value first, then a network refresh. */
    fun observeMeta() =
        cachedResource(
            readCache = { cacheDao.get(META_KEY)?.let { json.decodeFromString<VisitorMetaResponse>(it.payload) to it.updatedAt } },
            fetch = { safeApiCall { api.visitorsMeta() } },
            writeCache = { cacheDao.upsert(CacheEntry(META_KEY, json.encodeToString(it), System.currentTimeMillis())) },
        )

    /** Caches [dto] under its detail key; a failed cache write is ignored. */
    suspend fun saveDetail(dto: VisitorDetailDto) {
        // Any exception from the upsert is swallowed here, so a cache write never fails the
        // refresh or the caller.
        runCatching {
            cacheDao.upsert(
                CacheEntry(
                    detailKey(dto.id),
                    json.encodeToString(VisitorDetailDto.serializer(), dto),
                    System.currentTimeMillis(),
                )
            )
        }
    }

    private companion object {
        /** Cache key of the visitors page meta. */
        const val META_KEY = "visitors:meta"

        /**
         * Singular prefix keeps detail keys apart from META_KEY: id "42" gives "visitor:42", and
         * even id "meta" gives "visitor:meta", not "visitors:meta".
         */
        fun detailKey(id: String): String = "visitor:$id"
    }

    /** Record a follow-up for a visitor. Network-only. */
    suspend fun followup(id: String, request: VisitorFollowupRequest) =
        safeApiCall { api.visitorFollowup(id, request) }

    /** Mark a visit for a visitor. Network-only, same as [followup]. */
    suspend fun markVisit(id: String, request: VisitorVisitRequest) =
        safeApiCall { api.visitorMarkVisit(id, request) }

    /** Create a visitor. Network-only. */
    suspend fun create(request: VisitorCreateRequest) =
        safeApiCall { api.visitorCreate(request) }

    /** Convert a visitor to a church member. Network-only. */
    suspend fun convert(id: String) =
        safeApiCall { api.visitorConvert(id) }
}
