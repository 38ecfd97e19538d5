/*
 * Drives ConnectivityMonitor.online through Robolectric's ConnectivityManager shadow and records
 * each value it emits. The active network first gets internet and validated capabilities. The test
 * then replays a loss and a return through the one callback the monitor registered. Last, it
 * checks that cancelling the collector unregisters that callback.
 */
package org.veldador.echurch.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectivityMonitorTest {

    @Test
    fun reportsOnlineAndOffline() {
        val context = RuntimeEnvironment.getApplication() as Context
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        // Both internet and validated capabilities are set, so the first emitted value is true.
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(network, validated)

        val seen = mutableListOf<Boolean>()
        // Unconfined runs the collector in the calling thread at once, so each callback call below
        // is recorded before the next line runs.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { ConnectivityMonitor(context).online.collect { seen += it } }

        // single() fails unless the monitor has registered exactly one callback by this point.
        val callback = shadowOf(cm).networkCallbacks.single()
        // The capabilities are cleared before onLost, so the loss is seen as offline and false is
        // recorded.
        shadowOf(cm).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        callback.onLost(network)
        callback.onAvailable(network)
        scope.cancel()

        assertEquals(listOf(true, false, true), seen)
        // No callback is left registered once the collecting scope is cancelled.
        assertEquals(0, shadowOf(cm).networkCallbacks.size)
    }
}
