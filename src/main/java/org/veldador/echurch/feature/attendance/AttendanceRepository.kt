package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.AttendanceMetaDto
import org.veldador.echurch.core.network.AttendanceSessionResponse
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Books register sessions.
 *
 * [observeSession] serves what was last saved for the session and then asks the server.
 * [sessions] is not cached; only the `meta` of that list is kept.
 */
class AttendanceRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /** The last cached meta, or null when none is stored or it cannot be read. */
    suspend fun cachedMeta(): AttendanceMetaDto? {
        // A missing entry and a payload that no longer decodes both give null, so callers never
        // see a decode error.
        val cached = cacheDao.get(META_KEY) ?: return null
        return runCatching {
            json.decodeFromString(AttendanceMetaDto.serializer(), cached.payload)
        }.getOrNull()
    }

    /** Is there a saved register already on the device for this session? False if the lookup fails. */
    suspend fun hasSavedRoster(id: Int): Boolean = runCatching {
        // Only the presence of the row is checked. The payload is not decoded, so an unreadable
        // saved register still counts as saved.
        cacheDao.get(AttendanceKeys.sessionKey(id)) != null
    }.getOrDefault(false)

    suspend fun createSession(scope: String, groupId: Int?, date: String): NetworkTag =
        safeApiCall {
            // A null groupId is written as JSON null, so the groupId field is always present in
            // the body.
            val body = buildJsonObject {
                put("scope", scope)
                put("groupId", groupId)
                put("attendedOn", date)
            }
            api.createAttendanceSession(body)
        }

    suspend fun deleteSession(id: Int): NetworkTag = safeApiCall { api.deleteAttendanceSession(id) }

    fun observeSession(id: Int): Flow<AttendanceSessionResponse> = cachedResource(
        loadCached = {
            cacheDao.get(AttendanceKeys.sessionKey(id))?.let {
                // A stored payload that fails to decode is treated the same as having nothing
                // cached.
                runCatching { json.decodeFromString(AttendanceSessionResponse.serializer(), it.payload) }.getOrNull()
            }
        },
        fetchRemote = { safeApiCall { api.attendanceSession(id) } },
    ) { response ->
        runCatching {
            // A failed cache write is swallowed here rather than raised from this callback.
            cacheDao.upsert(
                CacheEntry(AttendanceKeys.sessionKey(id), json.encodeToString(AttendanceSessionResponse.serializer(), response), System.currentTimeMillis())
            )
        }
    }

    /** Lists the sessions; a failed read is returned as it is, a successful one also caches its meta. */
    suspend fun sessions(): NetworkTag {
        val result = safeApiCall { api.attendanceSessions() }
        // Any non-Success result is returned unchanged, so the meta is only ever stored after a
        // successful listing.
        if (result !is Success) return result

        // A failure to cache the meta does not fail the listing.
        val body = result.data
        runCatching {
            cacheDao.upsert(
                CacheEntry(META_KEY, json.encodeToString(AttendanceMetaDto.serializer(), body.meta), System.currentTimeMillis())
            )
        }
        // The Success returned carries only the list data. The meta is read back through
        // cachedMeta.
        return Success(body.data)
    }

    suspend fun saveSession(id: Int, response: AttendanceSessionResponse) {
        // This writes the same key observeSession reads, and write errors are swallowed, so the
        // caller gets no signal when saving fails.
        runCatching {
            cacheDao.upsert(
                CacheEntry(AttendanceKeys.sessionKey(id), json.encodeToString(AttendanceSessionResponse.serializer(), response), System.currentTimeMillis())
            )
        }
    }

    /**
     * Keyed by member id, so each member appears at most once in entries. An empty map still sends
     * an empty entries array.
     */
    suspend fun mark(id: Int, accepted: Map<Int, String>): NetworkTag =
        safeApiCall {
            val body = buildJsonObject {
                putJsonArray("entries") {
                    // Entries are sent in the map's iteration order.
                    for ((memberId, codeId) in accepted) {
                        addJsonObject {
                            put("memberId", memberId)
                            put("codeId", codeId)
                        }
                    }
                }
            }
            api.markAttendance(id, body)
        }

    private companion object {
        // Cache key of the meta snapshot kept from the last successful listing.
        const val META_KEY = "attendance:meta"
    }
}
