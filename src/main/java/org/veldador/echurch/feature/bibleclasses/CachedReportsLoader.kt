/*
 * Reads the cached reports entry for an id and decodes its JSON payload, returning the dto with
 * its stored update time, or null when the entry is missing or cannot be decoded.
 */
package org.veldador.echurch.feature.bibleclasses

import org.veldador.echurch.core.network.BibleClassReportsDto

internal class CachedReportsLoader(
    private val repository: BibleClassRepository,
    private val id: Int,
) {
    suspend fun load(): Pair<BibleClassReportsDto, Long>? {
        val entry = repository.cacheDao.get(BibleClassRepository.reportsKey(id))
            ?: return null
        val dto = runCatching {
            repository.json.decodeFromString(BibleClassReportsDto.serializer(), entry.payload)
        }.getOrNull() ?: return null
        return Pair(dto, entry.updatedAt)
    }
}
