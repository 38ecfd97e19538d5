package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.CollectionMembersDto

class CachedMembersLoader(val repo: CollectionRepository, val key: String) {
    // Cached members with their update time, or null when nothing is cached or the payload can't be decoded.
    suspend operator fun invoke(): Pair<CollectionMembersDto, Long>? {
        val hit = repo.cacheDao.get(key) ?: return null
        // A payload that fails to decode counts as no cache entry, and the exception is dropped.
        val members = runCatching {
            repo.json.decodeFromString(
                CollectionMembersDto.serializer(), hit.payload
            )
        }.getOrNull()
        return if (members != null) Pair(members, hit.updatedAt) else null
    }
}
