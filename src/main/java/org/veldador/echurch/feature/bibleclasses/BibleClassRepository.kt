/*
 * Wraps each ChurchApi call for the Bible-class register in safeApiCall and hands back the payload
 * inside the response envelope, passing a Failure on as is or rebuilt from its error. The
 * register, a class's leadership and a leadership update are one-shot suspend calls. Class detail
 * and monthly reports are flows from cachedResource, which is given three steps: read the cached
 * entry and decode its JSON payload paired with its stored timestamp, fetch from the API, and
 * write the fetched DTO back, re-encoded under the class's key with the current wall-clock time.
 * Detail and reports are cached under keys from separate CacheKeys functions.
 */
package org.veldador.echurch.feature.bibleclasses

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.BibleClassDetailDto
import org.veldador.echurch.core.network.BibleClassLeadershipDto
import org.veldador.echurch.core.network.BibleClassDto
import org.veldador.echurch.core.network.BibleClassReportsDto
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Reads the Bible-class register from the API, caching class detail and reports.
 *
 * Each call goes through [safeApiCall]; the response envelope is unwrapped so
 * callers work directly with the inner DTO.
 */
class BibleClassRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /** The full register of classes. */
    suspend fun classes(): NetworkTag<List<BibleClassDto>> =
        when (val result = safeApiCall { api.bibleClasses() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /** Current leadership for a class. */
    suspend fun leadership(classId: Int): NetworkTag<BibleClassLeadershipDto> =
        when (val result = safeApiCall { api.bibleClassLeadership(classId) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /** Single class with members, read from cache and then refreshed. */
    fun observeDetail(classId: Int): Flow<DataResult<BibleClassDetailDto>> =
        cachedResource(
            readCache = {
                cacheDao.get(CacheKeys.detailKey(classId))
                    ?.let { json.decodeFromString(BibleClassDetailDto.serializer(), it.payload) to it.updatedAt }
            },
            fetch =
                suspend {
                    // Success is unwrapped to the inner DTO, and a Failure is rebuilt from its
                    // error alone, so fetch yields the inner payload type in both cases.
                    when (val r = safeApiCall { api.bibleClass(classId) }) {
                        is Success -> Success(r.data.data)
                        is Failure -> Failure(r.error)
                    }
                },
            writeCache = { detail ->
                cacheDao.upsert(CacheEntry(
                    CacheKeys.detailKey(classId),
                    json.encodeToString(BibleClassDetailDto.serializer(), detail),
                    System.currentTimeMillis(),
                ))
            },
        )

    /** A class's monthly finance reports, read from cache and then refreshed. */
    fun observeReports(classId: Int): Flow<DataResult<BibleClassReportsDto>> =
        cachedResource(
            readCache = {
                cacheDao.get(CacheKeys.reportsKey(classId))
                    ?.let { json.decodeFromString(BibleClassReportsDto.serializer(), it.payload) to it.updatedAt }
            },
            fetch = suspend {
                // Same unwrapping as the detail fetch, against the reports endpoint.
                when (val r = safeApiCall { api.bibleClassReports(classId) }) {
                    is Success -> Success(r.data.data)
                    is Failure -> Failure(r.error)
                }
            },
            writeCache = { reports ->
                cacheDao.upsert(CacheEntry(
                    CacheKeys.reportsKey(classId),
                    json.encodeToString(BibleClassReportsDto.serializer(), reports),
                    System.currentTimeMillis(),
                ))
            },
        )

    /** Sends each role's appointed member id, 0 for an empty role. Returns the updated leadership. */
    suspend fun setLeadership(
        classId: Int,
        appointments: Map<LeadershipRole, Int?>,
    ): NetworkTag<BibleClassLeadershipDto> {
        // Every entry of appointments becomes one JSON field named by the role's key, with a null
        // id sent as 0; for two roles mapped to 12 and null, the body holds 12 and 0. Roles absent
        // from the map are left out of the body, and if two roles share one key, associate keeps
        // the later value.
        val body =
            JsonObject(appointments.entries.associate { (role, id) ->
                role.key to JsonPrimitive(id ?: 0)
            })
        // The result is the leadership as the server returns it after the update, not a copy of
        // the map that was sent.
        return when (val r = safeApiCall { api.updateBibleClassLeadership(classId, body) }) {
            is Success -> Success(r.data.data)
            is Failure -> r
        }
    }

    private companion object
}
