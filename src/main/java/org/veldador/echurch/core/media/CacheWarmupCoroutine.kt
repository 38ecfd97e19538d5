/*
 * Reads statusVideoCache.cache once, discarding the value and any exception thrown.
 */
package org.veldador.echurch.core.media

class CacheWarmupCoroutine(private val statusVideoCache: StatusVideoCache) {
    suspend fun run() {
        runCatching { statusVideoCache.cache }
    }
}
