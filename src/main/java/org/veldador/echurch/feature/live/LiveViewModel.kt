package org.veldador.echurch.feature.live

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.LiveStatusDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/** The Live tab's state: the church's stream status (GET livestream) and its recent videos. */
class LiveViewModel(
    private val api: ChurchApi,
    session: AuthRepository,
) : ViewModel() {

    /** The server's origin, handed to the embedded player as the page's base URL. */
    val origin: String = session.serverUrl

    var status by mutableStateOf<LiveStatusDto?>(null)
        private set
    var loading by mutableStateOf(false)
        private set
    var refreshing by mutableStateOf(false)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    init { load(pull = false) }

    /** Pull-to-refresh: reloads the status while the last one stays on screen. */
    fun refresh() = load(pull = true)

    private fun load(pull: Boolean) = viewModelScope.launch {
        if (pull) refreshing = true else loading = true
        // On failure the last status, if any, stays on screen.
        when (val r = safeApiCall { api.livestream() }) {
            is Success -> { status = r.data; error = null }
            is Failure -> error = r.error.message
        }
        loading = false
        refreshing = false
    }
}
