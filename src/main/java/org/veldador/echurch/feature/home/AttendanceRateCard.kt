/*
 * Renders the attendance-rate statistic as a StatCard, showing placeholder text when the summary
 * is null.
 */
package org.veldador.echurch.feature.home

import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.AttendanceSummaryDto
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import org.veldador.echurch.feature.home.HomeComposables.AccentGreen
import org.veldador.echurch.feature.home.HomeComposables.StatCard

@Composable
internal fun AttendanceRateCard(summary: AttendanceSummaryDto?) {
    // A null summary falls back for both fields. A present summary with a null rateLabel or sub
    // falls back only for that field, to a dash or "Not available yet".
    StatCard(
        label = "Attendance rate",
        value = summary?.rateLabel ?: "—",
        icon = Icons.Filled.Groups,
        accentColor = AccentGreen,
        sub = summary?.sub ?: "Not available yet",
    )
}
