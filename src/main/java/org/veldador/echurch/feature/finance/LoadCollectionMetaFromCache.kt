/*
 * Reads the cached collection meta and returns the decoded DTO with its updatedAt timestamp. It
 * returns null when the entry is missing or its payload fails to decode.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.network.CollectionMetaDto

class LoadCollectionMetaFromCache(private val repo: CollectionRepository) {
    suspend operator fun invoke(): Pair<CollectionMetaDto, Long>? {
        val entry = repo.cacheDao.get("finance:collection_meta") ?: return null
        val dto = try {
            repo.json.decodeFromString(CollectionMetaDto.serializer(), entry.payload)
        } catch (t: Throwable) {
            return null
        }
        return Pair(dto, entry.updatedAt)
    }
}
