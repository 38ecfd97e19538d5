/*
 * Encodes a reports dto to JSON and upserts it under the id's reports key, stamping the current
 * wall-clock time as updatedAt. It uses the same key and serializer that CachedReportsLoader reads
 * back.
 */
package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassReportsDto
import org.veldador.echurch.core.data.CacheEntry

private class SaveReportsToCache(
    private val repository: BibleClassRepository,
    private val id: Int,
) {
    suspend operator fun invoke(dto: BibleClassReportsDto) {
        repository.cacheDao.upsert(
            CacheEntry(
                key = BibleClassRepository.reportsKey(id),
                payload = repository.json.encodeToString(
                    BibleClassReportsDto.serializer(),
                    dto,
                ),
                updatedAt = System.currentTimeMillis(),
            ),
        )
    }
}
