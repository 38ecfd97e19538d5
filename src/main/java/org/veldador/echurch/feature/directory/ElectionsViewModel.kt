/*
 * Exposes the elections list through a CachedListState holder that uses a list-of-ElectionDto
 * serializer and fetches with repo.elections(). Each property and action forwards to that holder,
 * so the list, flags and error are all kept there.
 */
package org.veldador.echurch.feature.directory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ElectionDto

/**
 * The elections list, cached under the "elections" key via [CachedListState].
 */
class ElectionsViewModel(
    repo: DirectoryRepository,
    cache: JsonCacheStore
) : ViewModel() {
    private val holder =
        CachedListState(viewModelScope, cache, "elections", ListSerializer(ElectionDto.serializer())) { repo.elections() }

    /**
     * These getters read the holder on every access rather than keeping their own copies.
     */
    val elections: List<ElectionDto> get() = holder.items
    val loading: Boolean get() = holder.loading
    val refreshing: Boolean get() = holder.refreshing
    val error: String? get() = holder.error

    fun load() = holder.load()
    fun refresh() = holder.refresh()
}
