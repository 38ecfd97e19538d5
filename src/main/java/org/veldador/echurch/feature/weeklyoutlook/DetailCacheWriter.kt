/*
 * Saves a fetched weekly outlook detail to the cache as JSON, under that uuid's detail key,
 * stamped with the current time.
 */
package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.WeeklyOutlookDetailDto

internal class DetailCacheWriter(
    private val repo: WeeklyOutlookRepository,
    private val uuid: String,
) : suspend (WeeklyOutlookDetailDto) -> Unit {
    override suspend fun invoke(dto: WeeklyOutlookDetailDto) {
        // Because this is an upsert, writing the same uuid again updates its entry rather than
        // adding a second one.
        repo.cacheDao.upsert(
            CacheEntry(
                key = WeeklyOutlookRepository.detailKey(uuid),
                payload = repo.json.encodeToString(WeeklyOutlookDetailDto.serializer(), dto),
                updatedAt = System.currentTimeMillis(),
            ),
        )
    }
}
