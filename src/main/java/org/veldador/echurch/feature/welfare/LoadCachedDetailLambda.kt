package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.WelfareItemDto

/**
 * The cached copy of one detail with the time it was stored, non-null only when it
 * decodes (stale rows never crash).
 */
class LoadCachedDetailLambda(
    private val repo: WelfareRepository,
    private val id: String,
) {
    /**
     * A missing row and an undecodable payload both give null. updatedAt comes back alongside the
     * value to judge its age.
     */
    suspend operator fun invoke(): Pair<WelfareItemDto, Long>? = repo.cacheDao.get(WelfareKeys.detailKey(id))?.let { c ->
        runCatching { repo.json.decodeFromString(WelfareItemDto.serializer(), c.payload) }
            .getOrNull()
            ?.let { it to c.updatedAt }
    }
}
