/*
 * Keeps one Compose-observable flag, liveNow, taken from the livestream endpoint. It starts as
 * true, and both the init block and refresh fetch through safeApiCall and overwrite it on success.
 * A failure leaves the current value as it is. Overlapping refreshes are not coordinated, so the
 * last successful response to arrive sets the flag.
 */
package org.veldador.echurch.feature.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Live status read from the `livestream` endpoint. Starts as live so the
 * card is visible from launch.
 */
class LiveStatusViewModel(private val api: ChurchApi) : ViewModel() {
    var liveNow by mutableStateOf(true)

    init {
        viewModelScope.launch {
            when (val result = safeApiCall { api.livestream() }) {
                is Success -> liveNow = result.data.liveNow
                is Failure -> Unit
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            when (val result = safeApiCall { api.livestream() }) {
                is Success -> liveNow = result.data.liveNow
                is Failure -> Unit
            }
        }
    }
}
