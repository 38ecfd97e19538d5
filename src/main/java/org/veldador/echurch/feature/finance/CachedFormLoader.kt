package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.BulkFormDto

internal class CachedFormLoader(
    private val repo: FinanceRepository,
    private val key: String,
) {
    /** The cached form and the time it was stored, or null when nothing usable is cached. */
    suspend operator fun invoke(): Pair<BulkFormDto, Long>? {
        val entry = repo.cacheDao.get(key) ?: return null
        // A payload that no longer decodes counts as nothing cached, rather than an error reaching
        // the caller.
        val dto = runCatching {
            repo.json.decodeFromString(BulkFormDto.serializer(), entry.payload)
        }.getOrNull() ?: return null
        return dto to entry.updatedAt
    }
}
