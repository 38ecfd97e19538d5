package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookDetailDto

private class CachedDetailLoader(
    private val outlookRepository: OutlookRepository,
    private val uuid: String,
) {
    /** Returns the cached detail DTO and its cache timestamp, or null if not cached or not decodable. */
    suspend fun load(): Pair<ManageOutlookDetailDto, Long>? {
        // A missing cache row gives null. A payload that fails to decode also gives null instead
        // of throwing, so callers see both as a cache miss.
        val entry = outlookRepository.cacheDao.get(OutlookRepository.detailKey(uuid)) ?: return null
        return runCatching {
            outlookRepository.json.decodeFromString(ManageOutlookDetailDto.serializer(), entry.payload)
        }.getOrNull()?.let { it to entry.updatedAt }
    }
}
