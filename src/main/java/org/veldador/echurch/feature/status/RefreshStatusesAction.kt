package org.veldador.echurch.feature.status

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.StatusesResponse
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/** Fetch the statuses for the ring; cache them; prefetch the videos. */
internal suspend fun StatusViewModel.refreshStatuses() {
    when (val res = safeApiCall { api.statuses() }) {
        is Success -> {
            _statuses.value = res.data.statuses
            // Marked live so a later reconnect only prefetches videos instead of refreshing the
            // ring again.
            ringFromCache = false
            // Saved under the same key the failure branch reads back.
            jsonCache.write("status.ring", StatusesResponse.serializer(), res.data)
            videoCache.prefetch(res.data.statuses)
        }
        is Failure -> {
            // Failed: fall back to the last-cached ring, only if nothing is on screen yet,
            // so live data always wins.
            if (_statuses.value.isNotEmpty()) return
            // An empty cached ring is ignored, so the screen is never marked as showing cached
            // data.
            val cached = jsonCache.read("status.ring", StatusesResponse.serializer())
                ?.statuses?.takeIf { it.isNotEmpty() && _statuses.value.isEmpty() } ?: return
            _statuses.value = cached
            ringFromCache = true
        }
    }
}
