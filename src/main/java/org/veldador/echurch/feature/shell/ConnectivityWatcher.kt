package org.veldador.echurch.feature.shell

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.connectivity.ConnectivityMonitor

/** Watches connectivity and drains the offline queue when the network is back. */
internal class ConnectivityWatcher(
    private val connectivity: ConnectivityMonitor,
    private val vm: ShellViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // Suspends for as long as the flow runs, and every emitted value starts a sync pass.
        connectivity.online.collect(ConnectivitySyncCollector(scope, vm))
    }
}
