/*
 * Applies each report-flow marker to the view model. A SuccessResult sets vm.reports, and an
 * ErrorResult sets reportsError without clearing reports already loaded. DataIdle is ignored and
 * any other marker throws.
 */
package org.veldador.echurch.feature.bibleclasses

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.BibleClassReportsDto

internal class ReportsCollector(private val vm: BibleClassViewModel) :
    FlowCollector<DataMarker> {
    override suspend fun emit(value: DataMarker) {
        if (value is SuccessResult) {
            vm.reports = value.data as BibleClassReportsDto
        } else if (value is ErrorResult) {
            vm.reportsError = value.error.message
        } else if (value != DataIdle) {
            throw NoWhenBranchMatchedException()
        }
    }
}
