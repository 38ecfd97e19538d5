/*
 * Gives the meetings screen its list state by delegating to a CachedListState that pairs the
 * repository call with the JSON cache under the key "meetings"; each getter reads the holder's
 * current value.
 */
package org.veldador.echurch.feature.meetings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.MeetingDto

class MeetingsViewModel(repo: MeetingsRepository, cache: JsonCacheStore) : ViewModel() {

    private val holder = CachedListState(
        scope = viewModelScope, cache = cache, key = "meetings",
        serializer = ListSerializer(MeetingDto.serializer()),
        source = { repo.meetings() }
    )

    val items: List<MeetingDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    fun load() = holder.load()
    fun refresh() = holder.refresh()

    /**
     * Loading starts at construction, so the screen never has to call load itself.
     */
    init { load() }
}
