/*
 * Waits up to five seconds for running to finish without cancelling it. It then removes every key
 * from the cache and deletes files whose names start with status_ in the exports cache directory.
 * Each step sits in its own runCatching, so a failure in one does not skip the other.
 */
package org.veldador.echurch.core.media

import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

class CacheCleanupCoroutine(private val statusVideoCache: StatusVideoCache, private val running: Job?) {
    suspend fun run() {
        running?.let { withTimeoutOrNull(5000L) { it.join() } }

        // Evict every key currently held by the cache.
        runCatching {
            val cache = statusVideoCache.cache
            val keys = synchronized(cache) { HashSet(cache.keys) }
            for (k in keys.toList()) {
                statusVideoCache.cache.removeResource(k)
            }
        }

        // Delete exported status files.
        runCatching {
            val exportDir = File(statusVideoCache.ctx.cacheDir, "exports")
            exportDir.listFiles { file -> file.name.startsWith("status_", false) }?.forEach { it.delete() }
        }
    }
}
