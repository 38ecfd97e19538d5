/*
 * Stores a schedule list response as JSON under the key "visitors:messages", stamped with the
 * current epoch milliseconds; readCachedVisitorMessages decodes that same key back.
 */
package org.veldador.echurch.feature.visitors

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.VisitorScheduleListResponse

suspend fun VisitorScheduleRepository.cacheVisitorMessages(
    response: VisitorScheduleListResponse
) {
    val payload = json.encodeToString(VisitorScheduleListResponse.serializer(), response)
    cacheDao.upsert(
        CacheEntry(
            key = "visitors:messages",
            payload = payload,
            updatedAt = System.currentTimeMillis()
        )
    )
}
