/*
 * Stores the visitor meta response as JSON under "visitors:meta" with the current epoch
 * milliseconds, for readCachedVisitorMeta to decode later.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.VisitorMetaResponse

suspend fun VisitorRepository.cacheVisitorMeta(response: VisitorMetaResponse) {
    val payload = json.encodeToString(VisitorMetaResponse.serializer(), response)
    cacheDao.upsert(
        CacheEntry(
            key = "visitors:meta",
            payload = payload,
            updatedAt = System.currentTimeMillis()
        )
    )
}
