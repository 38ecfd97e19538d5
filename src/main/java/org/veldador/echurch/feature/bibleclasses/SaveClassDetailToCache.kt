package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.BibleClassDetailDto

/**
 * Writes one class's detail to the cache under its detail key, stamped with the
 * current time.
 */
class SaveClassDetailToCache(private val repository: BibleClassRepository, private val id: Int) {
    suspend operator fun invoke(dto: BibleClassDetailDto) {
        // Upsert replaces any earlier entry under this class's key, so only the latest copy is
        // kept. It is stamped with wall-clock milliseconds at write time.
        repository.cacheDao.upsert(
            CacheEntry(
                BibleClassRepository.detailKey(id),
                repository.json.encodeToString(BibleClassDetailDto.serializer(), dto),
                System.currentTimeMillis(),
            ),
        )
    }
}
