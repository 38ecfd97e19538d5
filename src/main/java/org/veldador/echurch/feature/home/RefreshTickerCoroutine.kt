/*
 * Runs one ticker fetch for HomeViewModel through safeApiCall: success shows and caches the new
 * lines, while failure keeps the current lines minus ended ones.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall
import org.veldador.echurch.feature.home.HomeViewModel.Companion.LIVE_KEY
import org.veldador.echurch.feature.home.HomeViewModel.Companion.LIVE_SERIALIZER

internal suspend fun HomeViewModel.RefreshTickerCoroutine() {
    when (val r = safeApiCall { api.ticker() }) {
        is Success -> {
            // Set before the lines are shown, so a cache restore finishing later skips overwriting
            // them.
            fetched = true
            val lines = r.data.ticker
            _messages.value = lines
            cache.write(LIVE_KEY, LIVE_SERIALIZER, lines)
        }
        // Failed fetch: keep showing what we have, minus ended lines.
        is Failure -> _messages.value = pruneEndedTickerLines(_messages.value)
    }
}
