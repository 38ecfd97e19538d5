/*
 * Places the shared attendance trend chart card, green and titled for the last twelve months, in a
 * lazy list item; the stats sheet adds it only when attendanceTrend is present.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.TrendDto
import org.veldador.echurch.feature.home.HomeComposables.AccentGreen

@Composable
internal fun LazyItemScope.AttendanceTrendItem(dto: TrendDto) {
    TrendChartCard(
        "Attendance trend", "% present · last 12 months", dto,
        AccentGreen,
    )
}
