/*
 * Reports whether the default network is usable, either once through isOnlineNow or continuously
 * through online. Each collection of online registers its own callback. distinctUntilChanged
 * collapses repeated values, so an available event followed by validated capabilities yields a
 * single true.
 */
package org.veldador.echurch.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

// Observes device connectivity as a flow of online states.
class ConnectivityMonitor(context: Context) {
    private val cm =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isOnlineNow(): Boolean {
        // Online needs an active network that has both the INTERNET and VALIDATED capabilities; if
        // any piece is missing the result is false.
        val network = cm.activeNetwork ?: return false
        val capabilities =
            cm.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    val online: Flow<Boolean> = callbackFlow {
        val callback = ConnectivityCallback(
            producer = this,
            monitor = this@ConnectivityMonitor,
        )

        // Sent before registering, so collectors start with a value even if no callback ever
        // fires.
        trySend(isOnlineNow())
        cm.registerDefaultNetworkCallback(callback)
        // Suspends until the collector cancels, then unregisters so no further events reach the
        // closed channel.
        awaitClose {
            cm.unregisterNetworkCallback(callback)
        }
    }.distinctUntilChanged()
}
