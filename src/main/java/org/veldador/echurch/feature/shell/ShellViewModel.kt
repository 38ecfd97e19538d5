package org.veldador.echurch.feature.shell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connect.NotificationHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import org.veldador.echurch.core.auth.AuthRepository
import org.veldador.echurch.core.connectivity.ConnectivityMonitor
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.feature.attendance.AttendanceOfflineQueue
import org.veldador.echurch.feature.checkin.CheckInRepository
import org.veldador.echurch.feature.compose.OutboxSyncManager

/**
 * Repositories and the api are internal so the shell's connectivity and brand jobs can reach them.
 */
class ShellViewModel(
    connectivity: ConnectivityMonitor,
    internal val checkInRepo: CheckInRepository,
    private val deepLinkBus: NotificationHelper,
    internal val session: AuthRepository,
    internal val api: ChurchApi,
    internal val composerRepo: OutboxSyncManager,
    internal val attendanceOffline: AttendanceOfflineQueue,
) : ViewModel() {

    /** Connectivity state exposed to the shell UI. */
    val online: StateFlow<Boolean> = connectivity.online.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        initialValue = true,
    )

    /** Deep-link target published by the bus, for the shell to route to a screen. */
    val deepLink = deepLinkBus.target

    init {
        // The brand refresh and the watcher run concurrently; neither waits for the other.
        refreshBrand()
        // This collects connectivity.online on its own, apart from the online StateFlow, so sync
        // continues with no UI subscribed.
        viewModelScope.launch { ConnectivityWatcher(connectivity, this@ShellViewModel).run(this) }
    }

    /**
     * Re-hits the connect endpoint with the stored church code and refreshes
     * the stored brand. Best-effort: the cached brand stays when the call
     * does not succeed.
     */
    private fun refreshBrand() {
        // Launched so init returns at once; cancelled if the view model is cleared first.
        viewModelScope.launch { RefreshBrandJob(this@ShellViewModel).run() }
    }

    /** Clear a consumed deep-link. */
    fun consumeDeepLink() = deepLinkBus.consume()
}
