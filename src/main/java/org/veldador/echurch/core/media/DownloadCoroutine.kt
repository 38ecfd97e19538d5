/*
 * Streams the media at url into dest through a source built from statusVideoCache.factory and
 * reports progress as whole percentages through onProgress. The priorityTaskManager call with
 * -1000 is paired with the one in finally. That finally block also closes the source on success,
 * failure or cancellation.
 */
package org.veldador.echurch.core.media

import F2.b_2
import I2.k
import J2.p_2
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class DownloadCoroutine(private val statusVideoCache: StatusVideoCache, private val url: String, private val sizeHint: Long, private val onProgress: (Int?) -> Unit, private val dest: File) {
    suspend fun run() {
        val factory = statusVideoCache.factory
        val upstreamFactory = factory.Q
        val source = factory.a(upstreamFactory?.l(), factory.S, 0)
        statusVideoCache.priorityTaskManager.a(-1000)
        try {
            // This is true only when p_2.a gives no positive value for url, sizeHint is positive
            // and the cache query with sizeHint returns true. A query that throws counts as false.
            val cachedToHint = run {
                val avail = p_2.a(statusVideoCache.cache.h(url))
                if (avail <= 0L && sizeHint > 0L) {
                    runCatching { statusVideoCache.cache.i(url, sizeHint) }.getOrDefault(false)
                } else false
            }
            val uri = Uri.parse(url)
            b_2.k(uri, "The uri must be set.")
            val length = source.g(k(uri, 0L, 1, null, emptyMap<String, String>(), 0L, if (cachedToHint) sizeHint else -1L, null, 0))
            // A non-positive length falls back to sizeHint. If both are non-positive, onProgress
            // receives null once and is never called again.
            val expected = if (length > 0) length else sizeHint
            val total = expected
            onProgress(if (total > 0) 0 else null)
            var done = 0L
            var lastPct = -1
            FileOutputStream(dest).use { out ->
                val buf = ByteArray(65536)
                while (true) {
                    // This check runs before every chunk, so cancellation stops the copy between
                    // reads.
                    coroutineContext.ensureActive()
                    val n = source.p(buf, 0, buf.size)
                    if (n == -1) break
                    out.write(buf, 0, n)
                    done += n
                    if (total > 0) {
                        // For example, total 1000 and done 655 give 65. Overshooting total clamps
                        // to 100, and only a changed value is reported.
                        val pct = (done * 100 / total).toInt().coerceIn(0, 100)
                        if (pct != lastPct) {
                            lastPct = pct
                            onProgress(pct)
                        }
                    }
                }
            }
        } finally {
            runCatching { source.close() }
            statusVideoCache.priorityTaskManager.c(-1000)
        }
    }
}
