package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.network.WeeklyOutlookDetailDto

/** Reads a single week's detail payload from cache, together with the time it was stored. */
class ReadCachedDetail(
    private val repo: WeeklyOutlookRepository,
    private val uuid: String,
) : suspend () -> Pair<WeeklyOutlookDetailDto, Long>? {
    /**
     * Returns null when nothing is cached or the payload fails to decode. Either way, an
     * unreadable entry behaves like a cache miss.
     */
    override suspend operator fun invoke(): Pair<WeeklyOutlookDetailDto, Long>? =
        repo.cacheDao.get(CacheKeys.detailKey(uuid))?.let { entry ->
            runCatching { repo.json.decodeFromString(WeeklyOutlookDetailDto.serializer(), entry.payload) }
                .getOrNull()
                ?.let { it to entry.updatedAt }
        }
}
