/*
 * Loads and caches the managers screen data. observe emits a cached bundle, then a network one,
 * and stores fetched pages under one cache key with the managers list stripped, so managers reach
 * the UI only from a fresh fetch. search reuses the page call to return candidates, while grant,
 * update and revoke call the API directly and leave the cache alone.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManagerGrantRequest
import org.veldador.echurch.core.network.ManagerMutationResponse
import org.veldador.echurch.core.network.ManagerUpdateRequest
import org.veldador.echurch.core.network.ManagersPageDto
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json

class ManagersRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json
) {
    /**
     * Cold flow, so each collection rereads the cache and refetches. It emits the cached bundle
     * marked refreshing, then the fresh bundle. On failure it emits the cached one again with the
     * error, or an ErrorResult when nothing was cached.
     */
    fun observe(): Flow<DataMarker<ManagersUi>> {
        return flow {
            val cachedResponse = readPage()
            val cached = cachedResponse?.let { SuccessResult(it.first, true, it.second) }
            if (cached != null) {
                emit(saved(cached, true, null))
            }

            // Empty query; search passes its text to the same call.
            val networkResult = page("")
            when (networkResult) {
                is Success -> {
                    val updatedAt = System.currentTimeMillis()
                    writePage(dto = networkResult.data, updatedAt = updatedAt)
                    emit(saved(SuccessResult(networkResult.data, false, updatedAt), false, null))
                }

                is Failure -> {
                    // Re-emitting the cache clears refreshing and attaches the error instead of
                    // dropping the data.
                    if (cached != null) {
                        emit(saved(cached, false, networkResult.error))
                    } else {
                        emit(ErrorResult(networkResult.error))
                    }
                }
            }
        }
    }

    suspend fun search(q: String) = when (val pageResult = this.page(q = q)) {
        is Success -> Success(pageResult.data.candidates)
        is Failure -> pageResult
    }

    /**
     * Unwraps the response envelope's inner data; failures pass through as they are.
     */
    private suspend fun page(q: String): NetworkResult<ManagersPageDto> {
        val safeApiCallResult = safeApiCall {
            this.api.managers(q)
        }
        return when (safeApiCallResult) {
            is Success -> Success(safeApiCallResult.data.data)
            is Failure -> safeApiCallResult
        }
    }

    /**
     * Null when the entry is missing, fails to decode, or has neither areas nor candidates.
     */
    private suspend fun readPage(): Pair<ManagersPageDto, Long>? {
        val entry = this.cacheDao.get("managers:page") ?: return null
        val decodeResult = kotlin.runCatching {
            this.json.decodeFromString(ManagersPageDto.serializer(), entry.payload)
        }
        var decodedDto = decodeResult.getOrNull()
        if (decodedDto == null) return null
        // Entries that still hold managers are rewritten without them.
        if (decodedDto.managers.isNotEmpty()) {
            this.writePage(decodedDto, entry.updatedAt)
            decodedDto = decodedDto.copy(managers = emptyList())
        }
        // Tested after stripping, so a page holding only managers (areas [], candidates [],
        // managers [a]) returns null, even though its stripped copy was just saved.
        if (decodedDto.areas.isEmpty() && decodedDto.candidates.isEmpty()) return null
        return Pair(decodedDto, entry.updatedAt)
    }

    /**
     * Areas and candidates reach the bundle, managers only from a fresh page; refreshing and error
     * come from the caller.
     */
    private fun saved(result: SuccessResult<ManagersPageDto>, refreshing: Boolean, error: NetworkError?): SuccessResult<ManagersUi> {
        // Cached results give managers as null rather than an empty list; fresh ones pass the list
        // as received.
        return SuccessResult(
            ManagersUi(result.data.areas, result.data.candidates, result.data.managers.takeUnless { result.fromCache }, refreshing, error),
            result.fromCache,
            result.updatedAt
        )
    }

    private suspend fun writePage(dto: ManagersPageDto, updatedAt: Long) {
        var dtoToSave = dto
        // The copy is made only when there are managers to drop; upsert then replaces the entry
        // under the same key.
        if (dto.managers.isNotEmpty()) {
            dtoToSave = dto.copy(managers = emptyList())
        }

        this.cacheDao.upsert(CacheEntry("managers:page", this.json.encodeToString(ManagersPageDto.serializer(), value = dtoToSave), updatedAt))
    }

    /**
     * These mutations touch neither the cache nor a running observe flow.
     */
    suspend fun grant(body: ManagerGrantRequest): NetworkResult<ManagerMutationResponse?> {
        return safeApiCall {
            this.api.grantManager(body)
        }
    }

    suspend fun update(userId: Int, req: ManagerUpdateRequest): NetworkResult<ManagerMutationResponse?> {
        return safeApiCall {
            this.api.updateManager(userId, req)
        }
    }

    suspend fun revoke(userId: Int): NetworkResult<ManagerMutationResponse?> {
        return safeApiCall {
            this.api.revokeManager(userId)
        }
    }

    private companion object {
        const val KEY: String = "managers:page"
    }
}
