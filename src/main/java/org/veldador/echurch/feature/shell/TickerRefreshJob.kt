package org.veldador.echurch.feature.shell

import org.veldador.echurch.feature.home.HomeViewModel
import org.veldador.echurch.feature.home.WeeklyTickerViewModel

/** Refresh run by [TickerLifecycleJob] each time the lifecycle is resumed. */
internal class TickerRefreshJob(
    private val tickerVm: WeeklyTickerViewModel,
    private val tickerMsgVm: HomeViewModel,
) {
    /**
     * Runs synchronously; both calls happen on every resume, in this order.
     */
    fun run() {
        tickerVm.loadIfNeeded()
        tickerMsgVm.refresh()
    }
}
