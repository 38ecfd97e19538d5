/*
 * Holds the home dashboard's UI state: a StateFlow of DataResult<DashboardData> from the
 * repository, a pull-to-refresh flag, church branding, and the progress of sending a birthday
 * wish. A refresh bumps a counter flow, and flatMapLatest then drops the old repo.observe()
 * subscription and starts a new one. The first non-idle emission clears isRefreshing. A birthday
 * wish runs through safeApiCall in viewModelScope and leaves a one-line message in wishResult,
 * which the UI reads and then clears with clearWishResult.
 */
package org.veldador.echurch.feature.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.network.BirthdayWishRequest
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.DashboardData
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class DashboardViewModel(
    repo: DashboardRepository,
    session: AuthRepository,
    internal val api: ChurchApi,
) : ViewModel() {

    /** One-shot result of sending a birthday wish (null when idle). */
    var wishResult by mutableStateOf<String?>(null)
        private set
    /**
     * True while a wish request is in flight; wishBirthday ignores new calls until it is false
     * again.
     */
    var wishSending by mutableStateOf(false)
        private set

    // Currency and branding come from the signed-in session's church.
    val currency: String = session.getChurch()?.currency ?: "GHS"
    val churchName: String? = session.getChurch()?.name
    val churchLogoUrl: String? = session.getChurch()?.logoUrl

    /**
     * Only changes to this counter matter: each new value restarts the repository subscription in
     * state.
     */
    private val refreshTrigger = MutableStateFlow(0)

    var isRefreshing by mutableStateOf(false)
        private set

    /**
     * stateIn starts from DataIdle and keeps the upstream running for 5 seconds after the last
     * collector leaves; idle emissions leave isRefreshing untouched.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: StateFlow<DataResult<DashboardData>> = refreshTrigger
        .flatMapLatest { repo.observe() }  // re-subscribe on each refresh
        .onEach { if (it !is DataIdle) isRefreshing = false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DataIdle)

    /** Marks the notifications read, then refreshes the dashboard (RefreshDashboardAction). */
    fun markNotificationsRead() {
        // The action is invoked with the launched coroutine's scope as its argument.
        viewModelScope.launch { RefreshDashboardAction(this@DashboardViewModel)(this) }
    }

    fun clearWishResult() { wishResult = null }

    fun refresh() {
        // While a refresh is running, further calls return at once, so repeated pulls do not stack
        // trigger bumps.
        if (isRefreshing) return
        isRefreshing = true
        refreshTrigger.value += 1
        viewModelScope.launch {
            // After 800 ms the flag is cleared even if the repository has not yet emitted a
            // non-idle result, so the indicator cannot stay on.
            delay(800)
            isRefreshing = false
        }
    }

    /** Sends a personal birthday wish to another member, off the main thread. */
    fun wishBirthday(memberId: String?, message: String) {
        // A null or blank member id, or a send already in progress, returns without changing any
        // state.
        if (memberId.isNullOrBlank() || wishSending) return
        wishSending = true
        viewModelScope.launch {
            // safeApiCall yields either Success or Failure, and each branch stores a user-facing
            // message.
            when (safeApiCall { api.wishBirthday(BirthdayWishRequest(memberId, message)) }) {
                is Success -> wishResult = "Birthday wish sent! 🎉"
                is Failure -> wishResult = "Couldn't send right now. Try again later."
            }
            // Reset only after the result is stored, so the next wish is blocked until this one
            // finishes.
            wishSending = false
        }
    }
}
