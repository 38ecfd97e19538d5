package org.veldador.echurch.feature.welfare

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WelfareCreateRequest
import org.veldador.echurch.core.network.WelfareItemDto
import org.veldador.echurch.core.network.WelfareMetaResponse
import org.veldador.echurch.core.network.safeApiCall

/** Repository for welfare. The list is network-bound; meta and detail are cached. */
class WelfareRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /** Creates a welfare request from a request body. */
    suspend fun create(request: WelfareCreateRequest): NetworkResult<WelfareItemDto> = safeApiCall {
        // safeApiCall wraps the call, so errors come back as a NetworkResult rather than the raw
        // response.
        api.createWelfare(request)
    }

    /** Creates a welfare request as multipart (title, category, description, optional amount and files). */
    suspend fun createMultipart(
        title: String,
        category: String,
        description: String,
        amount: Double?,
        files: List<PickedFile>,
    ): NetworkResult<WelfareItemDto> = safeApiCall {
        // Amount is sent only when non-null, and every file shares the single "evidence[]" part
        // name.
        api.createWelfare(
            title = title.toPlainBody(),
            category = category.toPlainBody(),
            description = description.toPlainBody(),
            amount = amount?.toString()?.toPlainBody(),
            files = files.map { it.toFilePart(field = "evidence[]") },
        )
    }

    /**
     * List welfare; [onMeta] receives the meta bundle of the response.
     * Returns the items or a [Failure].
     */
    suspend fun list(onMeta: (WelfareMetaResponse) -> Unit): NetworkResult<List<WelfareItemDto>> =
        when (val r = safeApiCall { api.welfareList() }) {
            is Success -> {
                // onMeta runs only on Success and before the items are returned; on Failure it is
                // never called.
                onMeta(r.data.meta)
                Success(r.data.data)
            }
            is Failure -> r
        }

    /** Detail, offline-first: served from the cache and refreshed from the network. */
    fun observeDetail(id: String): Flow<WelfareItemDto?> = cachedResource(
        load = { cacheDao.get(detailKey(id))?.let { json.decodeFromString<WelfareItemDto>(it.payload) } },
        fetch = {
            safeApiCall {
                // Only the inner data is kept, so the cache stores the bare item without its
                // wrapper.
                api.welfareShow(id).data
            }
        },
        save = ::saveDetail,
    )

    /** Caches the detail; a failing write is ignored. */
    suspend fun saveDetail(dto: WelfareItemDto) {
        // runCatching swallows any error from encoding or the upsert, so a cache write failure
        // never fails the refresh.
        runCatching {
            cacheDao.upsert(CacheEntry(detailKey(dto.id), json.encodeToString(dto), System.currentTimeMillis()))
        }
    }

    /** Welfare meta (categories and statuses), cached under [META_KEY]. */
    fun observeMeta(): Flow<WelfareMetaResponse?> = cachedResource(
        load = { cacheDao.get(META_KEY)?.let { json.decodeFromString<WelfareMetaResponse>(it.payload) } },
        fetch = { safeApiCall { api.welfareMeta() } },
        save = { meta ->
            cacheDao.upsert(CacheEntry(META_KEY, json.encodeToString(meta), System.currentTimeMillis()))
        },
    )

    /**
     * All keys share the "welfare:" prefix in the one cache table.
     */
    private companion object {
        const val META_KEY = "welfare:meta"

        // The id is appended as is, e.g. id "42" gives "welfare:detail:42".
        fun detailKey(id: String): String = "welfare:detail:$id"
    }
}
