package org.veldador.echurch.feature.give

import org.veldador.echurch.core.network.GivingConfigResponse

/** Reads the giving config cached under "give:config" and pairs it with the time it was
 *  cached; the copy clears the response's fromCache flag. Returns null when
 *  nothing is cached or the payload can't be decoded. */
internal suspend fun CachedConfigLoader(repository: GivingRepository):
        Pair<GivingConfigResponse, Long>? {
    val entry = repository.cacheDao.get("give:config") ?: return null
    // A payload that fails to decode is treated like a missing entry rather than thrown.
    val cached = runCatching {
        repository.json.decodeFromString(GivingConfigResponse.serializer(), entry.payload)
    }.getOrNull() ?: return null
    // The paired time is the entry's updatedAt, not the current time.
    return cached.copy(fromCache = false) to entry.updatedAt
}
