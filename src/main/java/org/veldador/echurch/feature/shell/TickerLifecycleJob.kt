/*
 * Each time the lifecycle owner reaches RESUMED, builds a fresh TickerRefreshJob and runs it, so
 * the ticker and its message reload whenever the screen resumes.
 */
package org.veldador.echurch.feature.shell

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import org.veldador.echurch.feature.home.HomeViewModel
import org.veldador.echurch.feature.home.WeeklyTickerViewModel

/** Runs [TickerRefreshJob] each time the lifecycle owner reaches RESUMED. */
internal class TickerLifecycleJob(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val tickerVm: WeeklyTickerViewModel,
    private val tickerMsgVm: HomeViewModel,
) {
    /**
     * Suspends until the lifecycle is destroyed, so the caller should launch it in its own
     * coroutine.
     */
    suspend fun run() {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TickerRefreshJob(tickerVm, tickerMsgVm).run()
        }
    }
}
