package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.network.VisitorDetailDto

/** The last cached detail for [id], with the cache time — null if none. */
class CachedDetailLoad(
    private val repo: VisitorRepository,
    private val id: String,
) {
    suspend operator fun invoke(): Pair<VisitorDetailDto, Long>? {
        val entry = repo.cacheDao.get(VisitorRepository.detailKey(id)) ?: return null
        // A payload that fails to decode counts as no entry, not as an error.
        val dto = runCatching {
            repo.json.decodeFromString(VisitorDetailDto.serializer(), entry.payload)
        }.getOrNull() ?: return null
        return dto to entry.updatedAt
    }
}
