/*
 * Supplies the landing screen with the public home payload for the church stored in the session.
 * The init block launches load, which fills the observable content first from the JSON cache and
 * then from the API, writing each successful response back to the cache. switchChurch only
 * delegates to the session.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.ChurchDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PublicHomeResponse
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class LandingViewModel(
    private val api: ChurchApi,
    private val session: AuthRepository,
    private val cache: JsonCacheStore,
) : ViewModel() {

    /**
     * This is read once at construction, so a later change to the session's church does not reach
     * this instance.
     */
    val church: ChurchDto? = session.getChurch()
    val origin: String = session.serverUrl

    var content by mutableStateOf<PublicHomeResponse?>(null)
        private set

    init { load() }

    // Shows the cached home first, then refreshes it from the network and updates the cache
    private fun load(): Job = viewModelScope.launch {
        // With no church, nothing is loaded and content stays null.
        val c = church ?: return@launch
        val key = "public_home_${c.churchId}"
        cache.read(key, PublicHomeResponse.serializer())?.let { content = it }
        // A failed request leaves whatever the cache supplied, which may be null.
        when (val r = safeApiCall { api.publicHome(c.churchId) }) {
            is Success -> { content = r.data; cache.write(key, PublicHomeResponse.serializer(), r.data) }
            is Failure -> Unit
        }
    }

    fun switchChurch() = session.switchChurch()
}
