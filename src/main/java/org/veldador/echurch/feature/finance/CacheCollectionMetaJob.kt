/*
 * Serializes collection metadata to JSON and upserts it into the offline cache under one fixed
 * key, so each call replaces the previously saved copy.
 */
package org.veldador.echurch.feature.finance

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.CollectionMetaDto

/** Stores the collection metadata in the offline cache. */
private class CacheCollectionMetaJob(
    private val repo: CollectionRepository,
) {
    suspend operator fun invoke(dto: CollectionMetaDto) {
        // The saved time is stamped from the wall clock at the moment of the call.
        repo.cacheDao.upsert(
            CacheEntry(
                key = "finance:collection_meta",
                payloadJson = repo.json.encodeToString(CollectionMetaDto.serializer(), dto),
                savedAt = System.currentTimeMillis(),
            ),
        )
    }
}
