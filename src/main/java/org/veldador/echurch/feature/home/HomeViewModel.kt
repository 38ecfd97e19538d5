package org.veldador.echurch.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.TickerMessageDto

/**
 * Holds the home ticker lines. Each successful fetch is cached and the cached lines are
 * restored on start; lines outside their start/end window are pruned
 * ([pruneEndedTickerLines]).
 */
class HomeViewModel(
    internal val api: ChurchApi,
    internal val cache: JsonCacheStore,
    lineChanges: HomeEventChannel,
) : ViewModel() {
    /**
     * Empty until the cache restore or a successful fetch fills it.
     */
    internal val _messages = MutableStateFlow<List<TickerMessageDto>>(emptyList())
    val messages: StateFlow<List<TickerMessageDto>> = _messages.asStateFlow()

    internal val _update = MutableStateFlow<PendingUpdate?>(null)
    val update: StateFlow<PendingUpdate?> = _update.asStateFlow()

    // True once a fetch has succeeded. Guards restoreSaved: the cache is read in parallel
    // with the first fetch and must not overwrite a result that has already arrived.
    internal var fetched = false

    // The refresh in flight, cancelled when a new one starts.
    private var refreshJob: Job? = null

    /**
     * Both launches return without waiting, so the restore races later fetches. No fetch starts
     * here; the first waits for lineChanges to emit.
     */
    init {
        restoreSaved()
        checkForUpdate()
        // Refresh whenever the lines change.
        viewModelScope.launch { lineChanges.events.collect { refresh() } }
    }

    private fun checkForUpdate(): Unit = run {
        viewModelScope.launch { AppUpdateCheckCoroutine() }
    }

    private fun restoreSaved(): Unit = run {
        viewModelScope.launch { RestoreSavedTickerCoroutine() }
    }

    /** Re-fetches the ticker, cancelling any fetch still in flight. */
    fun refresh() {
        // Cancelling stops an older, slower fetch from overwriting newer lines after it.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { RefreshTickerCoroutine() }
    }

    internal companion object {
        /**
         * The key is shared by the write on fetch and the read on restore. Changing it leaves
         * previously cached lines unreadable.
         */
        const val LIVE_KEY = "ticker:live"
        val LIVE_SERIALIZER = ListSerializer(TickerMessageDto.serializer())
    }
}
