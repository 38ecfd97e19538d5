/*
 * Wraps the church API's giving calls in safeApiCall, so each result comes back tagged as Success
 * or Failure. Only the giving configuration is cached: cachedResource gets a loader for the stored
 * copy, a network fetch, and a writer that saves the fetched config as JSON under one key with the
 * current time.
 */
package org.veldador.echurch.feature.give

import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.GivingConfigResponse
import org.veldador.echurch.core.network.GivingRequest
import org.veldador.echurch.core.network.GivingResponse
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class GivingRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {
    fun config() = cachedResource(
        {
            // Cached copy paired with the time it was cached.
            CachedConfigLoader(this)
        },
        {
            safeApiCall { api.givingConfig() }
        },
        { config ->
            // Stored with the cache flag cleared.
            cacheDao.upsert(
                CacheEntry(
                    CONFIG,
                    json.encodeToString(GivingConfigResponse.serializer(), config.copy(fromCache = false)),
                    System.currentTimeMillis(),
                ),
            )
        },
    )

    /**
     * Returns the tagged response unchanged, unlike history and sources, which unwrap it.
     */
    suspend fun give(request: GivingRequest): NetworkTag<GivingResponse> {
        return safeApiCall { api.giving(request) }
    }

    /**
     * On success, the response's inner data field replaces its wrapper. A Failure passes through
     * as it is, so callers match on the same two tags either way.
     */
    suspend fun history() = when (val result = safeApiCall { api.givingHistory(50) }) {
        is Success -> Success(result.data.data)
        is Failure -> result
    }

    suspend fun sources() = when (val result = safeApiCall { api.givingSources() }) {
        is Success -> Success(result.data.data)
        is Failure -> result
    }

    private companion object {
        /**
         * The key under which the fetched config is upserted.
         */
        const val CONFIG = "give:config"
    }
}
