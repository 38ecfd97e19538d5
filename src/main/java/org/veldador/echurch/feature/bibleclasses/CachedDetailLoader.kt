package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassDetailDto

/**
 * The cached detail of class [id] with the time it was stored, or null when nothing is cached
 * or the cached payload can't be read.
 */
suspend fun CachedDetailLoader(repo: BibleClassRepository, id: Int): Pair<BibleClassDetailDto, Long>? {
    // A payload that fails to decode returns null, just like a missing entry. The Long is the
    // entry's updatedAt.
    return repo.cacheDao.get(BibleClassRepository.detailKey(id))?.let { e ->
        Pair(runCatching { repo.json.decodeFromString(BibleClassDetailDto.serializer(), e.payload) }.getOrNull() ?: return null, e.updatedAt)
    }
}
