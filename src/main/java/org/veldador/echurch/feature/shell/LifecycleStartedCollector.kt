package org.veldador.echurch.feature.shell

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import org.veldador.echurch.feature.home.LiveStatusViewModel

/**
 * Observa el lifecycle del host ([lifecycleOwner]) en estado STARTED.
 *
 * Al pasar a background el bloque se cancela y repeatOnLifecycle lo
 * reanuda cuando regresa al foreground.
 */
suspend fun LifecycleStartedCollector(
    lifecycleOwner: LifecycleOwner,
    liveVm: LiveStatusViewModel,
): Unit {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so this call does not return
    // while the host is alive.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        LiveWatchJob(liveVm).run()
    }
}
