/*
 * Turns network callback events into online flags, sent to the flow producer without suspending.
 * An available network sends true and a capability change sends its validated flag. A lost network
 * asks the monitor, since another default network may already be active.
 */
package org.veldador.echurch.core.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityCallback(
    private val producer: ProducerScope<Boolean>,
    private val monitor: ConnectivityMonitor,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        producer.trySend(true)
    }

    override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
        // Checks only VALIDATED here, whereas isOnlineNow also requires the INTERNET capability.
        producer.trySend(caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
    }

    override fun onLost(network: Network) {
        producer.trySend(monitor.isOnlineNow())
    }
}
