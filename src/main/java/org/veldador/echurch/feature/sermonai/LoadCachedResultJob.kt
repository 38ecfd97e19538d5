/*
 * Reads the cached row for an id and decodes its payload, returning it with the row's updatedAt,
 * or null when missing or undecodable.
 */
package org.veldador.echurch.feature.sermonai

import org.veldador.echurch.core.network.SermonAiResultDto

internal suspend fun SermonAiRepository.loadCachedResultJob(id: String): Pair<SermonAiResultDto, Long>? =
    cacheDao.get(resultKey(id))?.let { row ->
        runCatching { json.decodeFromString(SermonAiResultDto.serializer(), row.payload) }.getOrNull()
            ?.let { Pair(it, row.updatedAt) }
    }
