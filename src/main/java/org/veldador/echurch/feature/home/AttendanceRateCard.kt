package org.veldador.echurch.feature.home

import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.AttendanceSummaryDto

@Composable
private fun AttendanceRateCard(summary: AttendanceSummaryDto?) {
    // A null summary shows a dash and a not-available hint rather than zero.
    StatCard(
        label = "Attendance rate",
        value = summary?.rateLabel ?: "—",
        icon = O6.c_2.d(),
        accentColor = AccentGreen,
        hintText = summary?.sub ?: "Not available yet",
    )
}
