/*
 * Serialises a member detail to JSON with the repository's serializer and upserts it under the
 * repository's key for this uuid, stamped with the current wall-clock time in milliseconds.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.MemberDetailDto

/** Caches the fetched member detail. */
internal class MemberDetailCacheWriter(
    private val repo: DirectoryRepository,
    private val uuid: String,
) {
    suspend operator fun invoke(dto: MemberDetailDto) {
        val key = repo.memberKey(uuid)
        val json = repo.json.encodeToString(MemberDetailDto.serializer(), dto)
        repo.cacheDao
            .upsert(CacheEntry(key, json, System.currentTimeMillis()))
    }
}
