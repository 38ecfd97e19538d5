package org.veldador.echurch.feature.home

import androidx.compose.runtime.Composable
import c5.o4_2
import org.veldador.echurch.core.network.AttendanceSummaryDto

@Composable
private fun SessionsAttendedCard(summary: AttendanceSummaryDto?) {
    // Without a period label, the hint falls back to a fixed last-12-months text.
    StatCard(
        label = "Sessions attended",
        value = summary?.present?.toString() ?: "—",
        icon = o4_2.a(),
        accentColor = AccentBlue,
        hintText = summary?.periodLabel?.let { "Present · $it" } ?: "Last 12 months",
    )
}
