/*
 * Holds the prayer list and the compose form for new prayer requests. The list lives in a
 * CachedListState keyed "engage:prayer" that fetches through repo.prayers(), and the view model
 * only forwards its items, loading, refreshing and error. The form fields are Compose state with
 * private setters, so they change only through the on* methods, openCompose, closeCompose and
 * submit. A successful submit closes the form and reloads the list, while pray replaces one item
 * in place through holder.mutate.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PrayerCreateRequest
import org.veldador.echurch.core.network.PrayerDto
import org.veldador.echurch.core.network.Success

class PrayerViewModel(private val repo: EngageRepository, cache: JsonCacheStore) : ViewModel() {
    /**
     * The key string and the list serializer are passed to CachedListState together with the
     * lambda it calls for fresh data.
     */
    private val holder = CachedListState(
        viewModelScope,
        cache,
        "engage:prayer",
        ListSerializer(PrayerDto.serializer()),
    ) { repo.prayers() }
    var composeOpen by mutableStateOf(false)
        private set
    var body by mutableStateOf("")
        private set
    var anonymous by mutableStateOf(false)
        private set
    var shareWall by mutableStateOf(true)
        private set
    var creating by mutableStateOf(false)
        private set
    var composeError by mutableStateOf<String?>(null)
        private set
    var actionError by mutableStateOf<String?>(null)
        private set
    val error: String?
        get() = holder.error

    /**
     * Resets the draft fields and composeError so that a reopened form never shows the previous
     * draft, with shareWall starting as true.
     */
    fun openCompose() {
        composeOpen = true
        body = ""
        anonymous = false
        shareWall = true
        composeError = null
    }

    val items: List<PrayerDto>
        get() = holder.items

    val loading: Boolean
        get() = holder.loading

    val refreshing: Boolean
        get() = holder.refreshing

    fun load(): Job {
        // Clearing actionError first hides a stale pray failure once the list is fetched again.
        actionError = null
        return holder.load()
    }

    fun refresh(): Job {
        actionError = null
        return holder.refresh()
    }

    fun closeCompose() {
        composeOpen = false
    }

    fun onBody(value: String) {
        body = value
    }

    fun onAnonymous(value: Boolean) {
        anonymous = value
    }

    fun onShareWall(value: Boolean) {
        shareWall = value
    }

    fun submit() {
        val request = body.trim()
        // Trimmed text under three characters is rejected: "  hi " trims to "hi", length 2, which
        // sets composeError and sends no request.
        if (request.length < 3) {
            composeError = "Write your prayer request."
            return
        }
        // The in-flight flag is set before the launch, so the UI shows the submitting state at
        // once.
        creating = true
        composeError = null
        viewModelScope.launch {
            when (val result = repo.createPrayer(PrayerCreateRequest(request, anonymous, shareWall))) {
                is Success -> {
                    creating = false
                    composeOpen = false
                    // Reloading instead of inserting locally lets the server's list include the
                    // new prayer.
                    holder.load()
                }
                is Failure -> {
                    creating = false
                    composeError = result.error.message
                }
            }
        }
    }

    fun pray(id: String) = viewModelScope.launch {
        // On success the server's copy replaces the matching item; on failure the list stays as
        // it is and actionError is set.
        when (val result = repo.pray(id)) {
            is Success -> holder.mutate { list -> list.map { if (it.id == id) result.data else it } }
            is Failure -> actionError = result.error.message
        }
    }
}
