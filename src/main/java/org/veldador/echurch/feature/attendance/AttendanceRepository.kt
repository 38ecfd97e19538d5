package org.veldador.echurch.feature.attendance

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.AttendanceMetaDto
import org.veldador.echurch.core.network.AttendanceSessionCreateRequest
import org.veldador.echurch.core.network.AttendanceSessionCreateResponse
import org.veldador.echurch.core.network.AttendanceSessionDto
import org.veldador.echurch.core.network.DeletedResponse
import org.veldador.echurch.core.network.MarkAttendanceRequest
import org.veldador.echurch.core.network.AttendanceSessionResponse
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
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
        cacheDao.get(sessionKey(id)) != null
    }.getOrDefault(false)

    suspend fun createSession(scope: String, groupId: Int?, date: String?): NetworkTag<AttendanceSessionCreateResponse> =
        safeApiCall { api.attendanceCreateSession(AttendanceSessionCreateRequest(scope, groupId, date)) }

    suspend fun deleteSession(id: Int): NetworkTag<DeletedResponse> = safeApiCall { api.attendanceDeleteSession(id) }

    fun observeSession(id: Int): Flow<DataResult<AttendanceSessionResponse>> = cachedResource(
        readCache = {
            cacheDao.get(sessionKey(id))?.let {
                // A stored payload that fails to decode is treated the same as having nothing
                // cached.
                runCatching { json.decodeFromString(AttendanceSessionResponse.serializer(), it.payload) to it.updatedAt }.getOrNull()
            }
        },
        fetch = { safeApiCall { api.attendanceSession(id) } },
    ) { response ->
        runCatching {
            // A failed cache write is swallowed here rather than raised from this callback.
            cacheDao.upsert(
                CacheEntry(sessionKey(id), json.encodeToString(AttendanceSessionResponse.serializer(), response), System.currentTimeMillis())
            )
        }
    }

    /** Lists the sessions; a failed read is returned as it is, a successful one also caches its meta. */
    suspend fun sessions(): NetworkTag<List<AttendanceSessionDto>> {
        val result = safeApiCall { api.attendanceSessions(SESSIONS_LIMIT) }
        // Any non-Success result is returned unchanged, so the meta is only ever stored after a
        // successful listing.
        if (result !is Success) return result as Failure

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
                CacheEntry(sessionKey(id), json.encodeToString(AttendanceSessionResponse.serializer(), response), System.currentTimeMillis())
            )
        }
    }

    /**
     * Keyed by member id, so each member appears at most once. An empty map still sends an empty
     * attendance object.
     */
    suspend fun mark(id: Int, accepted: Map<Int, String>): NetworkTag<AttendanceSessionResponse> =
        safeApiCall {
            // Entries are sent in the map's iteration order.
            val body = MarkAttendanceRequest(accepted.mapKeys { it.key.toString() })
            api.markAttendance(id, body)
        }

    private companion object {
        // Cache key of the meta snapshot kept from the last successful listing.
        const val META_KEY = "attendance:meta"

        // How many registers the list asks for.
        const val SESSIONS_LIMIT = 50

        // Cache key of a session, the same key the offline queue writes the pack's sessions under.
        fun sessionKey(id: Int) = "attendance:session_$id"
    }
}
