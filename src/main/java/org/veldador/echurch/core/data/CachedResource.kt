package org.veldador.echurch.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success

/**
 * Build a cache-then-network [DataResult] flow for a repository method.
 *
 * 1. If a cache entry exists (per [readCache]), emit it as
 *    [SuccessResult] with `fromCache = true` and the entry's
 *    timestamp; otherwise emit [DataIdle].
 * 2. Hit the network via [fetch]. On [Success], write the new data via
 *    [writeCache] and emit a fresh `SuccessResult(fromCache = false,
 *    timestamp = now)`. On [Failure], if no cache entry was emitted in step 1
 *    emit an [ErrorResult] with the typed error; otherwise
 *    the cache stays on screen and the failure is silent.
 *
 * Callers pass the concrete cache access as suspend lambdas so this helper
 * stays type-agnostic.
 */
internal inline fun <T> cachedResource(
    crossinline readCache: suspend () -> Pair<T, Long?>?,
    crossinline fetch: suspend () -> NetworkTag<T>,
    crossinline writeCache: suspend (T) -> Unit,
): Flow<DataResult<T>> = flow {
    // Read once; this same value later decides whether a network failure is emitted.
    val cached = readCache()
    if (cached != null) {
        emit(SuccessResult(cached.first, fromCache = true, updatedAt = cached.second))
    } else {
        // Collectors always get a first emission before the fetch, even with an empty cache.
        emit(DataIdle)
    }
    when (val net = fetch()) {
        is Success -> {
            // The cache is updated before the fresh result is emitted.
            writeCache(net.data)
            // The timestamp is the local fetch time in epoch milliseconds, not the cache entry's
            // time.
            emit(SuccessResult(net.data, fromCache = false, updatedAt = System.currentTimeMillis()))
        }
        is Failure -> {
            // Stale-on-failure: only surface the error when no cache was emitted.
            if (cached == null) {
                // Reached only after DataIdle was emitted, so collectors see Idle and then Error.
                emit(ErrorResult(net.error))
            }
        }
    }
}
