package org.veldador.echurch.core.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

// Typed JSON snapshots over the Room cache_entries table; read and write failures are swallowed.
class JsonCacheStore(
    private val dao: CacheDao,
    private val json: Json,
) {
    /**
     * A missing key, a decode failure or a DAO error all return null.
     */
    suspend fun <T> read(key: String, serializer: KSerializer<T>): T? =
        runCatching { dao.get(key)?.payload?.let { json.decodeFromString(serializer, it) } }.getOrNull()

    suspend fun <T> write(key: String, serializer: KSerializer<T>, value: T) {
        runCatching {
            // Timestamped with wall-clock millis at write time. A failing write is dropped without
            // notice.
            dao.upsert(CacheEntry(key, json.encodeToString(serializer, value), System.currentTimeMillis()))
        }
    }
}
