package org.veldador.echurch.feature.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.LiveStatusDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Shared live-now flag. Best-effort: a failed request keeps the previous state.
 */
class LiveStatusViewModel(private val api: ChurchApi) : ViewModel() {
    var liveNow by mutableStateOf(false)
        private set

    fun refreshOnce() {
        // A single request; watch() is the endless poll. A failure keeps the prior state.
        viewModelScope.launch {
            val result = safeApiCall { api.livestream() }
            if (result is Success) liveNow = (result.data as LiveStatusDto).liveNow
        }
    }

    /** Polls the shared flag on a slow ~2-minute cadence, first tick immediate. Best-effort. */
    suspend fun watch() {
        while (true) {
            val result = safeApiCall { api.livestream() }
            when (result) {
                is Success -> liveNow = (result.data as LiveStatusDto).liveNow
                is Failure -> Unit // Keep the prior best-effort state.
            }
            // The delay comes after the request, so the first check is immediate; 120_000 ms is
            // two minutes.
            delay(120_000)
        }
    }
}
