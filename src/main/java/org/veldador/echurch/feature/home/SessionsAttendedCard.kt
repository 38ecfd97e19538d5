/*
 * Renders the present count from an attendance summary as a StatCard, with fallback text when the
 * summary is missing.
 */
package org.veldador.echurch.feature.home

import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.AttendanceSummaryDto
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import org.veldador.echurch.feature.home.HomeComposables.AccentBlue
import org.veldador.echurch.feature.home.HomeComposables.StatCard

@Composable
internal fun SessionsAttendedCard(summary: AttendanceSummaryDto?) {
    // The value is the present count as text, or a dash when the summary is null. The subtitle
    // becomes "Present · This year" for periodLabel "This year"; it falls back to "Last 12 months"
    // when that label or the summary is null.
    StatCard(
        label = "Sessions attended",
        value = summary?.present?.toString() ?: "—",
        icon = Icons.Filled.CalendarMonth,
        accentColor = AccentBlue,
        sub = summary?.periodLabel?.let { "Present · $it" } ?: "Last 12 months",
    )
}
