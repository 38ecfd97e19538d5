/*
 * Exposes the reading plan as a cached list for the UI. All state lives in a CachedListState keyed
 * "engage:reading-plan" that calls repo.readingPlan() for its data. The view model only forwards
 * the holder's items, flags and error, along with its load and refresh.
 */
package org.veldador.echurch.feature.engage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ReadingDayDto

class ReadingPlanViewModel(repo: EngageRepository, cache: JsonCacheStore) : ViewModel() {
    /**
     * The key and the ReadingDayDto list serializer are passed to the holder together with the
     * fetch lambda.
     */
    private val holder = CachedListState(
        viewModelScope,
        cache,
        "engage:reading-plan",
        ListSerializer(ReadingDayDto.serializer()),
    ) { repo.readingPlan() }

    val error: String?
        get() = holder.error

    val items: List<ReadingDayDto>
        get() = holder.items

    val loading: Boolean
        get() = holder.loading

    val refreshing: Boolean
        get() = holder.refreshing

    /**
     * Unlike PrayerViewModel, load and refresh here clear no error state of their own.
     */
    fun load() = holder.load()

    fun refresh() = holder.refresh()
}
