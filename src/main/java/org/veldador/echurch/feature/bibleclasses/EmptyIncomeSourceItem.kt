package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.GivingReportDto

/** A metric whose income source the church has not set up yet. */
@Composable
internal fun LazyItemScope.EmptyIncomeSourceItem(report: GivingReportDto) {
    // The label is lowercased to read mid-sentence. The wording separates a missing income source
    // from a month with no entries.
    EmptyNote("No ${report.metricLabel.lowercase()} income source yet — this is a setup matter, not an empty month. Nothing can be recorded against ${report.metricLabel.lowercase()} until the church adds one under Finance.")
}
