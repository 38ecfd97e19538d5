/*
 * Writes one member's edit payload to the cache as JSON under the key editKey(uuid), stamped with
 * the current time.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.MemberEditDto

/** Caches one member's edit payload under its edit key. */
internal suspend fun DirectoryRepository.MemberEditCacheWriter(dto: MemberEditDto, uuid: String) {
    // Each call stamps the entry with the current wall-clock time in milliseconds as its updatedAt
    // value.
    cacheDao.upsert(
        CacheEntry(
            key = editKey(uuid),
            payload = json.encodeToString(MemberEditDto.serializer(), dto),
            updatedAt = System.currentTimeMillis(),
        ),
    )
}
