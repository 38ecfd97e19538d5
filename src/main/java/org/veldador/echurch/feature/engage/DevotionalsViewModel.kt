/*
 * Holds the devotional list for the screen by forwarding every property and call to a cached list
 * holder that starts loading when it is built.
 */
package org.veldador.echurch.feature.engage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.DevotionalDayDto

class DevotionalsViewModel(repo: EngageRepository, cache: JsonCacheStore) : ViewModel() {
    /**
     * load() runs right after the holder is built, so fetching starts with the view model; later
     * load and refresh calls reach this same holder.
     */
    private val holder = CachedListState(
        scope = viewModelScope,
        cache = cache,
        key = "engage:devotionals",
        serializer = ListSerializer(DevotionalDayDto.serializer()),
        source = { DevotionalsFetcher(repo) },
    ).also { it.load() }

    val items: List<DevotionalDayDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    fun load() = holder.load()
    fun refresh() = holder.refresh()
}
