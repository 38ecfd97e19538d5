/*
 * Builds the stats sheet list in a fixed order: this week's giving, year-to-date giving,
 * attendance rate and birthdays, then the optional giving and attendance trend charts.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.DashboardData

/**
 * Stats sheet column: the dashboard stat cards and trend charts in a
 * scrollable LazyColumn. Trend charts are only added when present.
 */
@Composable
internal fun ColumnScope.DashboardSectionContent(
    currency: String,
    thisWeek: Double,
    data: DashboardData,
) {
    // weight(1f), which needs the ColumnScope receiver, gives the list the column's remaining
    // height, so it has bounds to scroll within.
    LazyColumn(
        modifier = Modifier.weight(1f).fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item { ThisWeekGivingItem(currency, thisWeek) }
        item { YtdGivingCardContent(currency, data) }
        item { AttendanceRateItem(data) }
        item { BirthdaysItem(data) }
        // A null trend adds no item, so the list holds four to six items.
        data.givingTrend?.let { item { GivingTrendItem(dto = it) } }
        data.attendanceTrend?.let { item { AttendanceTrendItem(dto = it) } }
    }
}
