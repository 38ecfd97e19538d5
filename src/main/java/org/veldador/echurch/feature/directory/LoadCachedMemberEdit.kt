/*
 * Reads a member's cached edit data, returning null when the entry is missing or its payload fails
 * to decode.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberEditDto

suspend fun DirectoryRepository.loadCachedMemberEdit(uuid: String): Pair<MemberEditDto, Long>? {
    val entry = cacheDao.get(editKey(uuid)) ?: return null
    val dto = runCatching {
        json.decodeFromString(MemberEditDto.serializer(), entry.payload)
    }.getOrNull() ?: return null
    // Pairs the DTO with the cache entry's updatedAt value.
    return dto to entry.updatedAt
}
