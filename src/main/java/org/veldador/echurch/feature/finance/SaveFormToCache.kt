package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.BulkFormDto

/** Cache a loaded form under the given key, stamped with the current time. */
internal suspend fun FinanceRepository.PutBulkFormCache(key: String, dto: BulkFormDto) {
    // Upsert replaces any earlier entry for the key, and the timestamp records when it was stored.
    cacheDao.upsert(
        CacheEntry(
            key = key,
            payload = json.encodeToString(BulkFormDto.serializer(), dto),
            updatedAt = System.currentTimeMillis(),
        ),
    )
}
