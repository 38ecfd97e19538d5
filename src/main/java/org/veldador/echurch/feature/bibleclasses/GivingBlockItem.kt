/*
 * Adapts one giving report to a list item by rendering GivingBlock with the currency taken from
 * the enclosing reports object.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.BibleClassReportsDto
import org.veldador.echurch.core.network.GivingReportDto

@Composable
internal fun LazyItemScope.GivingBlockItem(
    report: GivingReportDto,
    reports: BibleClassReportsDto,
) {
    // Currency is read from the reports container, not the single report, hence both parameters.
    GivingBlock(report, reports.currency)
}
