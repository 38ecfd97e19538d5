package org.veldador.echurch.feature.shell

import org.veldador.echurch.feature.home.LiveStatusViewModel

/** Named live-status watcher job. */
internal class LiveWatchJob(
    private val liveVm: LiveStatusViewModel,
) {
    /** Runs the live-status watch. */
    suspend fun run() {
        // run returns only when watch() returns, so callers should launch it.
        liveVm.watch()
    }
}
