/*
 * Answers whether url is held in statusVideoCache.cache, checking with p_2.a's positive value or
 * else sizeHint. Non-positive sizes and any thrown error give false.
 */
package org.veldador.echurch.core.media

import J2.p_2

class IsCachedCoroutine(private val statusVideoCache: StatusVideoCache, private val url: String, private val sizeHint: Long) {
    suspend fun run(): Boolean = try {
        val avail = p_2.a(statusVideoCache.cache.h(url))
        val need = if (avail > 0) avail else sizeHint
        if (need <= 0L) false else statusVideoCache.cache.i(url, need)
    } catch (e: Throwable) {
        false
    }
}
