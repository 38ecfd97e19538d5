package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.TreasuryListDto

/** The cached recent-record list with its update time, or null if absent or unreadable. */
class CachedRecentRecordLoader(private val repository: FinanceRepository) {
    suspend operator fun invoke(): Pair<TreasuryListDto, Long>? {
        val cached = repository.cacheDao.get("finance:record_recent") ?: return null
        // An undecodable payload is treated like a missing entry, so callers get null, not an
        // exception.
        val dto = runCatching {
            repository.json.decodeFromString<TreasuryListDto>(cached.payload)
        }.getOrNull() ?: return null
        return dto to cached.updatedAt
    }
}
