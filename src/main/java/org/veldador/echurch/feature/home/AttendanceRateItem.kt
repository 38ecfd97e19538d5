package org.veldador.echurch.feature.home

import O6.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.DashboardData

@Composable
internal fun LazyItemScope.AttendanceRateItem(data: DashboardData) {
    StatCard(
        "Attendance rate", data.attendanceSummary?.rateLabel ?: "—",
        c_2.d(), AccentGreen, sub = data.attendanceSummary?.sub,
    )
}
