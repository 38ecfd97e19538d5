/*
 * Wraps the manager's outlook API calls so each returns a Success or Failure result, and keeps a
 * cache of week details. markPublished and observeDetail both store into that cache through
 * writeDetail. writeDetail saves a detail as JSON under the cache key for the week's uuid.
 */
package org.veldador.echurch.feature.manage

import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManageOutlookDetailDto
import org.veldador.echurch.core.network.ManageOutlookRequest
import org.veldador.echurch.core.network.ManageOutlookSummaryDto
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall
import org.veldador.echurch.core.network.map

/**
 * The manager's CRUD over the weekly outlook. Writes are live `safeApiCall`s;
 * the detail is read through `cachedResource`, so a week that was loaded before
 * can still be opened from its cached copy.
 */
class OutlookRepository(private val api: ChurchApi, private val cacheDao: CacheDao,private val json: Json) {


    /**
     * The response wraps the list in a data field. Success is unwrapped down to that list, and
     * Failure passes through unchanged.
     */
    suspend fun weeks(): NetworkTag<List<ManageOutlookSummaryDto>> =
        when (val result = safeApiCall { api.manageOutlooks() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    suspend fun delete(uuid: String) =
        safeApiCall { api.deleteOutlook(uuid) }

    suspend fun markPublished(uuid: String, published: Boolean) {
        // A missing cache row or a payload that cannot be decoded becomes null. The method then
        // returns without writing anything or calling the network.
        val existing = runCatching {
            cacheDao.get(AdminWeekKeys.detailKey(uuid))?.let {
                json.decodeFromString<ManageOutlookDetailDto>(it.payload)
            }
        }.getOrNull() ?: return
        // Only the cached copy changes: the published flag is set, publishedAt is cleared to null
        // and updatedAt gets the current time.
        writeDetail(uuid, existing.copy(isPublished = published, publishedAt = null))
    }

    /** Cached detail first, then the live copy, which is written back to the cache. */
    fun observeDetail(uuid: String) = cachedResource(
        { cacheDao.get(AdminWeekKeys.detailKey(uuid))?.let { json.decodeFromString<ManageOutlookDetailDto>(it.payload) to it.updatedAt } },
        { safeApiCall { api.manageOutlook(uuid) }.map { it.data } },
        { detail: ManageOutlookDetailDto -> writeDetail(uuid, detail) },
    )

    /**
     * A null uuid creates a new outlook; any other value updates that outlook with the same
     * request.
     */
    suspend fun save(
        uuid: String?,
        request: ManageOutlookRequest,
    ) = if (uuid == null) {
        safeApiCall { api.createOutlook(request) }
    } else {
        safeApiCall { api.updateOutlook(uuid, request) }
    }

    suspend fun togglePublish(uuid: String) =
        safeApiCall { api.toggleOutlookPublish(uuid) }

    /**
     * key is the week uuid and is turned into the cache key here. runCatching swallows any
     * exception from encoding or the upsert, so a failed cache write never reaches the caller.
     */
    suspend fun writeDetail(key: String, detail: ManageOutlookDetailDto) {
        runCatching {
            cacheDao.upsert(
                CacheEntry(
                    key = AdminWeekKeys.detailKey(key),
                    payload = json.encodeToString(ManageOutlookDetailDto.serializer(), detail),
                    updatedAt = System.currentTimeMillis(),
                )
            )
        }
    }
}
