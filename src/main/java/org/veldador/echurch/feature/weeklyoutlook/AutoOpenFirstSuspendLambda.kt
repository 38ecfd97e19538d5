package org.veldador.echurch.feature.weeklyoutlook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun CoroutineScope.AutoOpenFirstSuspendLambda(job: Job, viewModel: WeeklyOutlookViewModel) {
    // Waits for the given job before auto-opening the first week.
    job.join()
    // Skips if an auto-open already succeeded or the detail pane is showing; with no weeks nothing
    // opens.
    if (!viewModel.autoOpened && viewModel.pane == OutlookViewMode.List) {
        // true marks this open as automatic, which changes how an error is handled.
        viewModel.weeks.firstOrNull()?.id?.let { viewModel.openInternal(it, true) }
    }
}
