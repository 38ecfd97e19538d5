package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceSessionResponse

/** The cached session for [id] together with the time it was last updated, or null. */
internal suspend fun loadCachedSession(repo: AttendanceRepository, id: Int): Pair<AttendanceSessionResponse, Long>? {
    val entry = repo.cacheDao.get(AttendanceRepository.sessionKey(id)) ?: return null
    val response =
        runCatching {
                // A payload that fails to decode counts as a cache miss, so this returns null
                // rather than throwing.
                repo.json.decodeFromString(AttendanceSessionResponse.serializer(), entry.payload)
            }
            .getOrNull() ?: return null
    return Pair(response, entry.updatedAt)
}
