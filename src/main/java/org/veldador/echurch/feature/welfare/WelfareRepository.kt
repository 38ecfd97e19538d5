package org.veldador.echurch.feature.welfare

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WelfareCreateRequest
import org.veldador.echurch.core.network.WelfareItemDto
import org.veldador.echurch.core.network.WelfareMetaResponse
import org.veldador.echurch.core.network.WelfarePageMeta
import org.veldador.echurch.core.network.safeApiCall

/** Repository for welfare. The list is network-bound; meta and detail are cached. */
class WelfareRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {
    /** Creates a welfare request from a request body. */
    suspend fun create(request: WelfareCreateRequest): NetworkResult<WelfareItemDto> = safeApiCall {
        // safeApiCall wraps the call, so errors come back as a NetworkResult rather than the raw
        // response.
        api.welfareCreate(request)
    }

    /** Creates a welfare request as multipart (title, category, description, optional amount and files). */
    suspend fun createMultipart(
        title: String,
        category: String,
        description: String,
        amount: Double?,
        files: List<PickedFile>,
    ): NetworkResult<WelfareItemDto> = CreateMultipartLambda(files, this, category, title, description, amount)()

    /**
     * List welfare; [onMeta] receives the meta bundle of the response.
     * Returns the items or a [Failure].
     */
    suspend fun list(onMeta: (WelfarePageMeta) -> Unit): NetworkResult<List<WelfareItemDto>> =
        when (val r = safeApiCall { api.welfare() }) {
            is Success -> {
                // onMeta runs only on Success and before the items are returned; on Failure it is
                // never called.
                onMeta(r.data.meta)
                Success(r.data.data)
            }
            is Failure -> r
        }

    /** Detail, offline-first: served from the cache and refreshed from the network. */
    fun observeDetail(id: String): Flow<DataResult<WelfareItemDto>> = cachedResource(
        readCache = { LoadCachedDetailLambda(this, id)() },
        fetch = { safeApiCall { api.welfareDetail(id) } },
        writeCache = { saveDetail(it) },
    )

    /** Caches the detail; a failing write is ignored. */
    suspend fun saveDetail(dto: WelfareItemDto) {
        // runCatching swallows any error from encoding or the upsert, so a cache write failure
        // never fails the refresh.
        runCatching {
            cacheDao.upsert(CacheEntry(WelfareKeys.detailKey(dto.id), json.encodeToString(dto), System.currentTimeMillis()))
        }
    }

    /** Welfare meta (categories and statuses), cached under [META_KEY]. */
    fun observeMeta(): Flow<DataResult<WelfareMetaResponse>> = cachedResource(
        readCache = { loadCachedWelfareMeta() },
        fetch = { safeApiCall { api.welfareMeta() } },
        writeCache = { meta ->
            cacheDao.upsert(CacheEntry(META_KEY, json.encodeToString(meta), System.currentTimeMillis()))
        },
    )

    /**
     * All keys share the "welfare:" prefix in the one cache table.
     */
    private companion object {
        const val META_KEY = "welfare:meta"
    }
}
