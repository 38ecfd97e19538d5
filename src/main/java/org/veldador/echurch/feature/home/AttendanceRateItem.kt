/*
 * Shows the attendance rate as a green stat card, with an em dash when the dashboard has no
 * attendance summary.
 */
package org.veldador.echurch.feature.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import org.veldador.echurch.feature.home.HomeComposables.AccentGreen
import org.veldador.echurch.feature.home.HomeComposables.StatCard
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.DashboardData

@Composable
internal fun LazyItemScope.AttendanceRateItem(data: DashboardData) {
    // When the summary is null, sub is null too.
    StatCard(
        "Attendance rate", data.attendanceSummary?.rateLabel ?: "—",
        Icons.Filled.Groups, AccentGreen, sub = data.attendanceSummary?.sub,
    )
}
