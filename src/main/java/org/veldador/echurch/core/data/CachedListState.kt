package org.veldador.echurch.core.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success

/**
 * A cache-first list. Holds the items plus the state the screen needs to
 * render; the screen just reads from it.
 *
 * - [load] is **cache-first**: any non-empty cached items are shown before the
 *   network fetch, which then runs as a refresh. Without cached items it shows
 *   the loading state and then fetches.
 * - A failed fetch never clobbers cached content; it just clears the refresh
 *   flag.
 *
 * Callers change [items] through [mutate] for optimistic UI without a refetch.
 */
class CachedListState<T> internal constructor(
    private val scope: CoroutineScope,
    private val cache: JsonCacheStore,
    private val key: String,
    private val serializer: KSerializer<List<T>>,
    private val source: suspend () -> NetworkTag<List<T>>,
) {
    /**
     * Only this class reassigns the list; screens read it and change it through mutate.
     */
    var items: List<T> by mutableStateOf(emptyList())
        private set

    /** First load with nothing to show yet (drives the full-screen loading skeleton). */
    var loading: Boolean by mutableStateOf(true)
        private set

    /** A background refresh is in flight. */
    var refreshing: Boolean by mutableStateOf(false)
        private set

    /** A fetch failure to surface when there is no cached content, else null. */
    var error: String? by mutableStateOf(null)
        private set

    fun load(): Job = scope.launch {
        // Cache-first: show cached items before fetching.
        cache.read(key, serializer)?.takeIf { it.isNotEmpty() }?.let {
            items = it
            loading = false
        }
        // With no cached items the skeleton stays up; with cached items only the refresh indicator
        // shows.
        if (items.isEmpty()) loading = true else refreshing = true
        error = null
        // When cached items are on screen, a failed fetch leaves error null and keeps them.
        consume(fromCache = items.isNotEmpty())
        // Both flags clear whatever the fetch result, ending the skeleton and the refresh
        // indicator.
        loading = false
        refreshing = false
    }

    fun refresh(): Job = scope.launch {
        refreshing = true
        error = null
        // With fromCache false, a failed refresh always sets error, even while items are shown.
        consume(fromCache = false)
        refreshing = false
        loading = false
    }

    private suspend fun consume(fromCache: Boolean) {
        when (val r = source()) {
            is Success -> {
                items = r.data
                // The cache is written only on success, so a failure leaves the last good list
                // stored.
                cache.write(key, serializer, r.data)
            }
            is Failure -> if (!fromCache) error = r.error.message
        }
    }

    /** Optimistic local mutation; the result is written to the cache. No refetch. */
    fun mutate(transform: (List<T>) -> List<T>) {
        // Applied synchronously, so the screen updates before the cache write runs.
        items = transform(items)
        scope.launch { cache.write(key, serializer, items) }
    }
}
