/*
 * Reads cached welfare metadata under "welfare:meta", returning it with its update time, or null
 * when missing.
 */
package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.WelfareMetaResponse

suspend fun WelfareRepository.loadCachedWelfareMeta(): Pair<WelfareMetaResponse, Long>? {
    val entry = cacheDao.get("welfare:meta") ?: return null
    // runCatching turns a decode exception into null, so a corrupt payload behaves like a cache
    // miss.
    val dto = runCatching { json.decodeFromString(WelfareMetaResponse.serializer(), entry.payload) }.getOrNull()
        ?: return null
    return Pair(dto, entry.updatedAt)
}
