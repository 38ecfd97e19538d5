package org.veldador.echurch.feature.attendance

import org.veldador.echurch.core.network.AttendanceMemberDto

// Reads the cached roster for a scope; a missing or undecodable entry yields null.
class RosterCacheLoader(
    private val queue: AttendanceOfflineQueue,
    private val scope: String,
    private val scopeId: Int?,
) :
    suspend (kotlinx.coroutines.CoroutineScope) -> List<AttendanceMemberDto>? {
    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope): List<AttendanceMemberDto>? {
        val entry = queue.cacheDao.get(AttendanceOfflineQueue.rosterKey(scope, scopeId)) ?: return null
        // runCatching turns a decode failure into null, so a corrupt entry reads as a cache miss.
        return runCatching { queue.json.decodeFromString(AttendanceOfflineQueue.MEMBERS, entry.payload) }.getOrNull()
    }
}
