package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorMetaResponse

// Cached response with its update time; null when missing or not decodable.
suspend fun VisitorRepository.readCachedVisitorMeta(): Pair<VisitorMetaResponse, Long>? {
    // Must match the key that cacheVisitorMeta writes.
    val entry = cacheDao.get("visitors:meta")
    // A payload that fails to decode gives null, the same as a missing entry.
    val gfxCache = entry?.let { entryx ->
        val response = runCatching { json.decodeFromString(VisitorMetaResponse.serializer(), entryx.payload) }.getOrNull()
        response?.let { data -> Pair(data, entryx.updatedAt) }
    }
    return gfxCache
}
