/*
 * Encodes the members DTO to JSON and upserts it into the cache under the key given at
 * construction. Each entry is stamped with the current wall-clock time in milliseconds.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.CollectionMembersDto

class SaveMembersToCache(private val repo: CollectionRepository, private val key: String) {
    suspend operator fun invoke(dto: CollectionMembersDto) {
        val payload = repo.json.encodeToString(CollectionMembersDto.serializer(), dto)
        // The upsert replaces any earlier entry stored under the same key.
        repo.cacheDao.upsert(
            CacheEntry(
                key = key,
                payload = payload,
                updatedAt = System.currentTimeMillis(),
            )
        )
    }
}
