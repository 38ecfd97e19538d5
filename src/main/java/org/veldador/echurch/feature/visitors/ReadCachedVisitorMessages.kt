package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorScheduleListResponse

// Cached response with its update time; null when missing or not decodable.
suspend fun VisitorScheduleRepository.readCachedVisitorMessages(): Pair<VisitorScheduleListResponse, Long>? {
    // Must match the key that cacheVisitorMessages writes.
    val entry = cacheDao.get("visitors:messages")
    // A payload that fails to decode gives null, the same as a missing entry.
    val gfxCache = entry?.let { entryx ->
        val response = runCatching { json.decodeFromString(VisitorScheduleListResponse.serializer(), entryx.payload) }.getOrNull()
        response?.let { data -> Pair(data, entryx.updatedAt) }
    }
    return gfxCache
}
