package org.veldador.echurch.feature.home

import org.veldador.echurch.feature.home.HomeViewModel.Companion.LIVE_KEY
import org.veldador.echurch.feature.home.HomeViewModel.Companion.LIVE_SERIALIZER

internal suspend fun HomeViewModel.RestoreSavedTickerCoroutine() {
    // With nothing cached, the current lines stay as they are.
    val saved = cache.read(LIVE_KEY, LIVE_SERIALIZER) ?: return
    // A successful live fetch that already landed wins over the saved lines.
    if (!fetched) _messages.value = pruneEndedTickerLines(saved)
}
