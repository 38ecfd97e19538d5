package org.veldador.echurch.core.data

interface CacheDao {
  suspend fun upsert(entry: CacheEntry)

  suspend fun get(key: String): CacheEntry?

  suspend fun clear()

  /** The stored payload under [key], or null. */
  suspend fun getContent(key: String): String? = get(key)?.payload

  suspend fun upsertAll(entries: List<CacheEntry>) {
    for (entry in entries) upsert(entry)
  }
}
