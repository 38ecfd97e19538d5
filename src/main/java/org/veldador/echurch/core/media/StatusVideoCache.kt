package org.veldador.echurch.core.media

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.PriorityTaskManager
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.veldador.echurch.core.auth.AuthStore
import org.veldador.echurch.core.network.AuthInterceptor
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto

/**
 * Disk-backed cache for status video so a viewer never streams (and
 * re-downloads) the same video twice.
 *
 * Backed by Media3's `SimpleCache`. Two read paths share the one store:
 *
 *  - **Playback** goes through [factory] — a [CacheDataSource.Factory] for the
 *    player. Cached bytes are served locally and only uncached ranges hit the
 *    network; `FLAG_IGNORE_CACHE_ON_ERROR` keeps playback working if the cache
 *    itself errors.
 *  - **Background prefetch** ([prefetch]) writes media to the same cache just
 *    after the status list arrives. On **metered networks, large or unknown-size
 *    videos are cached only as a head prefix** — enough to start playback on a
 *    later tap; on unmetered links each video is cached whole. It yields whenever
 *    a higher-priority task holds [priorityTaskManager].
 *
 * Authentication is attached by the upstream factory, which reads the bearer
 * token from [AuthStore] on every request to the active server origin.
 *
 * Cache failures fall back to the network, so a broken cache can never break
 * playback.
 */
class StatusVideoCache(
    internal val ctx: Context,
    private val store: AuthStore,
    private val scope: CoroutineScope,
) {

    /**
     * Read and written only inside synchronized(this).
     */
    private var prefetchJob: Job? = null

    /**
     * A prefetch run holds C.PRIORITY_DOWNLOAD on this. Work holding a higher priority makes its
     * reads throw PriorityTooLowException.
     */
    val priorityTaskManager = PriorityTaskManager()

    /** HTTP factory that re-reads the current token from [AuthStore] per request. */
    private val upstream: DataSource.Factory = ResolvingDataSource.Factory(
        DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setConnectTimeoutMs(15000)
            .setReadTimeoutMs(20000)
            // Reject HTML responses (e.g. error pages) instead of caching them as video.
            .setContentTypePredicate { it == null || !it.startsWith("text/html", ignoreCase = true) },
    ) { spec -> withAuth(spec) }

    val cache: SimpleCache by lazy {
        // NoOpCacheEvictor never evicts, so the init block is the only size limit. SimpleCache
        // locks its folder, so only one instance per DIR_NAME may exist at a time.
        SimpleCache(
            File(ctx.cacheDir, DIR_NAME),
            NoOpCacheEvictor(),
            StandaloneDatabaseProvider(ctx.applicationContext),
        )
    }

    /** Playback read-through: serves cached ranges locally, fetches only missing ranges. */
    val factory: CacheDataSource.Factory by lazy {
        // No priority task manager is set here, so playback reads never wait on prefetch.
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Exports a cached status video to [dest], reporting the bytes written so far
     * to [onProgress]. Reads through [factory], so missing ranges are fetched.
     */
    suspend fun copyTo(mediaUrl: String, dest: File, size: Long, onProgress: (Long) -> Unit) {
        withContext(Dispatchers.IO) {
            dest.outputStream().use { outStream ->
                val cacheDataSource = factory.createDataSource()
                // An unset length reads to end of stream, so the whole video is exported.
                val dataSpec =
                    DataSpec(mediaUrl.toUri(), 0, C.LENGTH_UNSET.toLong())
                try {
                    cacheDataSource.open(dataSpec)
                    val buffer = ByteArray(CHUNK_BYTES)
                    var totalRead = 0L
                    var bytesRead = cacheDataSource.read(buffer, 0, buffer.size)
                    while (bytesRead != C.RESULT_END_OF_INPUT) {
                        currentCoroutineContext().ensureActive()
                        outStream.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        // Progress is reported only when the expected size is known.
                        if (size > 0) onProgress(totalRead)
                        bytesRead = cacheDataSource.read(buffer, 0, buffer.size)
                    }
                } finally {
                    // The data source is closed even when open or read throws.
                    cacheDataSource.close()
                }
            }
        }
    }

    /**
     * Returns true when the first [size] bytes of a status video are already in
     * the cache, so it plays without downloading.
     */
    suspend fun isFullyCached(mediaUrl: String, size: Long): Boolean =
        withContext(Dispatchers.IO) {
            // A size of 0 or less always returns false, so unknown-size videos never count as
            // cached.
            size > 0 && cache.isCached(mediaUrl, 0, size)
        }

    private suspend fun cacheOne(mediaUrl: String, length: Long) {
        // Reads sequentially from offset 0, so the cache ends up with a contiguous
        // prefix for a capped length, or the full file when the length is unset.
        withContext(Dispatchers.IO) {
            val writer = CacheWriter(
                prefetchFactory.createDataSource(),
                DataSpec(mediaUrl.toUri(), 0, length),
                ByteArray(CHUNK_BYTES),
                null,
            )
            var done = false
            // Only PriorityTooLowException is retried here. Other failures propagate to
            // runPrefetch.
            while (!done) {
                // writer.cache() blocks and does not see coroutine cancellation, so cancellation
                // is checked before each attempt.
                ensureActive()
                try {
                    writer.cache()
                    done = true
                } catch (e: PriorityTaskManager.PriorityTooLowException) {
                    // A higher-priority task is running; wait and resume where we stopped.
                    delay(PRIORITY_POLL_MS)
                }
            }
        }
    }

    // Used only by the cache warmer, never by playback. Its upstream reads proceed at the
    // priority the run holds, so higher-priority work pauses this one.
    private val prefetchFactory: CacheDataSource.Factory by lazy {
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstream)
            .setUpstreamPriorityTaskManager(priorityTaskManager)
            .setUpstreamPriority(C.PRIORITY_DOWNLOAD)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    init {
        // Keep the on-disk cache under MAX_CACHE_BYTES, dropping the least recently used videos first.
        scope.launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    var used = cache.cacheSpace
                    if (used > MAX_CACHE_BYTES) {
                        // Each key is ranked by its most recently touched span. Keys with no spans
                        // rank as 0 and are removed first.
                        val oldestFirst = cache.keys.toList().sortedBy { key ->
                            cache.getCachedSpans(key).maxOfOrNull { it.lastTouchTimestamp } ?: 0L
                        }
                        for (key in oldestFirst) {
                            if (used <= MAX_CACHE_BYTES) break
                            // Subtracted before removal. For example, at 450 MiB used, oldest keys
                            // are removed until usage is at or below 400 MiB.
                            used -= cache.getCachedSpans(key).sumOf { it.length }
                            cache.removeResource(key)
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels any in-flight background prefetch and then drops all cached status
     * videos and the exported status files from disk.
     */
    fun clear() {
        // Uses the same lock as prefetch, so a job is handed to only one of clear or prefetch.
        val toJoin = synchronized(this) {
            val j = prefetchJob
            prefetchJob = null
            j
        }
        toJoin?.cancel()

        // Waits for the cancelled prefetch, evicts the videos and deletes the exported status files.
        scope.launch(Dispatchers.IO) { CacheCleanupCoroutine(this@StatusVideoCache, toJoin).run() }
    }

    /**
     * Background prefetch. On metered networks, videos of unknown size or larger
     * than [METERED_WHOLE_MAX_BYTES] are cached only as a head prefix of
     * [METERED_PREFIX_BYTES]; otherwise each video is cached whole. Yields while a
     * higher-priority task holds [priorityTaskManager].
     */
    fun prefetch(statuses: List<StatusDto>) {
        // Blank URLs are dropped. Duplicate URLs keep only their first item.
        val videos = statuses
            .flatMap { it.items }
            .filter { it.isVideo && !it.mediaUrl.isBlank() }
            .distinctBy { it.mediaUrl }

        // Cancel any previous prefetch run. Done within the lock so that
        // concurrent calls are safe.
        synchronized(this) {
            val prev = prefetchJob
            // The previous job is kept in prev so the new run can join it after it is cancelled.
            prefetchJob?.cancel()
            // An empty list still cancels the previous run and leaves no job.
            prefetchJob = if (videos.isEmpty()) {
                null
            } else {
                scope.launch {
                    // Let the cancelled previous run finish before starting.
                    prev?.let { j -> withTimeoutOrNull(STOP_WAIT_MS) { j.join() } }
                    priorityTaskManager.add(C.PRIORITY_DOWNLOAD)
                    try { runPrefetch(videos) } finally { priorityTaskManager.remove(C.PRIORITY_DOWNLOAD) }
                }
            }
        }
    }

    // Prefetches a batch of videos, stopping when cancelled or when the session
    // ends (`store.token() == null`).
    private suspend fun runPrefetch(videos: List<StatusMediaDto>) {
        // Without a ConnectivityManager, nothing is prefetched.
        val cm = ctx.getSystemService(ConnectivityManager::class.java) ?: return
        var spent = 0L
        for (video in videos) {
            currentCoroutineContext().ensureActive()
            if (store.token() == null) return
            // A fully cached status costs no bandwidth.
            if (isFullyCached(video.mediaUrl, video.size)) continue

            // Read again for each video, so a network change mid-batch applies to the videos that
            // follow.
            val metered = cm.isActiveNetworkMetered

            // On metered networks respect restrict-background status.
            if (metered &&
                cm.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
            ) return

            // On metered networks, videos of unknown size or larger than
            // METERED_WHOLE_MAX_BYTES are cached only as a head prefix.
            val cap = if (metered && video.size !in 1L..METERED_WHOLE_MAX_BYTES) METERED_PREFIX_BYTES else -1L
            // Worked numbers: a metered 50 MiB video charges the 2 MiB cap, an unmetered 8 MiB
            // video charges 8 MiB, and any video of size 0 or less charges the 20 MiB guess. The
            // 280 MiB budget thus fits 140 capped prefixes or 14 unknown-size videos.
            val charge = if (cap > 0) cap else (
                video.size.takeIf { it > 0 } ?: UNKNOWN_SIZE_GUESS)

            // Charge what this pass will fetch (the cap, the known size, or a guess),
            // also when the download fails; stop once the budget would be exceeded.
            val total = spent + charge
            // Ends the whole batch rather than skipping this video, even if later videos would
            // still fit.
            if (total > PREFETCH_BUDGET_BYTES) return
            // Charged before the download starts, so failed or skipped downloads still count
            // against the budget.
            spent = total

            var rateLimited = false
            while (true) {
                try {
                    cacheOne(video.mediaUrl, cap)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Cancellation can surface as an I/O error from the blocking read; this
                    // rethrows it as cancellation so it is not treated as a download failure.
                    currentCoroutineContext().ensureActive()
                    // Retry once after a rate limit; give up on the batch when offline.
                    if (httpStatusOf(e) == 429 && !rateLimited) {
                        rateLimited = true
                        delay(RATE_LIMIT_WAIT_MS)
                        continue
                    }
                    if (isNetworkFailure(e)) return
                }
                // Any other failure skips this video and moves on to the next one. A 429 is
                // retried at most once per video.
                break
            }
        }
    }

    // Adds auth headers only for requests to the active server origin.
    private fun withAuth(spec: DataSpec): DataSpec {
        // URLs that do not parse as HTTP(S) pass through without headers.
        val url = spec.uri.toString().toHttpUrlOrNull() ?: return spec
        // The token is sent only to the active server origin.
        if (!AuthInterceptor.isActiveServerOrigin(url, store.serverUrl())) return spec
        val headers = buildMap {
            put("Accept", "application/json")
            // Without a token, the request is still sent, without Authorization.
            store.token()?.let { put("Authorization", "Bearer $it") }
            store.churchId()?.let { put("X-Church-Id", it.toString()) }
        }
        return spec.withAdditionalHeaders(headers)
    }

    companion object {
        private const val CHUNK_BYTES = 64 * 1024
        private const val DIR_NAME = "status_video"
        private const val MAX_CACHE_BYTES = 400L * 1024 * 1024
        private const val METERED_PREFIX_BYTES = 2L * 1024 * 1024
        private const val METERED_WHOLE_MAX_BYTES = 20L * 1024 * 1024
        private const val PREFETCH_BUDGET_BYTES = 280L * 1024 * 1024
        private const val PRIORITY_POLL_MS = 500L
        private const val RATE_LIMIT_WAIT_MS = 60_000L
        const val STATUS_EXPORT_PREFIX = "status_"
        private const val STOP_WAIT_MS = 5_000L
        private const val UNKNOWN_SIZE_GUESS = 20L * 1024 * 1024

        /** HTTP status code of a failed download, if the failure carries one. */
        fun httpStatusOf(error: Throwable): Int? =
            generateSequence(error) { it.cause }
                .filterIsInstance<HttpDataSource.InvalidResponseCodeException>()
                .firstOrNull()
                ?.responseCode

        /** True when the failure means the network itself is unreachable. */
        fun isNetworkFailure(error: Throwable): Boolean =
            generateSequence(error) { it.cause }.any {
                // SocketTimeoutException is not a SocketException subclass, so it is listed
                // separately. ConnectException is covered by SocketException.
                it is UnknownHostException || it is SocketException || it is SocketTimeoutException
            }
    }
}
