/*
 * Collects one class's report flow into the view model through a ReportsCollector, then clears the
 * reports-loading flag.
 */
package org.veldador.echurch.feature.bibleclasses

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.BibleClassDetailDto

class LoadReportsJob(val viewModel: BibleClassViewModel, val cls: BibleClassDetailDto) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repo.observeReports(cls.id).collect(ReportsCollector(viewModel))
        // This runs only after collect returns, meaning the flow has completed.
        viewModel.setReportsLoading(false)
    }
}
