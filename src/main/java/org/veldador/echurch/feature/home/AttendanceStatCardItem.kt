/*
 * Renders the Bible class attendance KPI as a stat card in one lazy-list row. It passes the KPI's
 * value and sub text straight through and uses the blue accent.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import b5.p0
import org.veldador.echurch.core.network.AnalyticsKpiDto

internal class AttendanceStatCardItem(
    private val kpi: AnalyticsKpiDto,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        StatCard(
            "Bible Class Attendance",
            kpi.value,
            p0.a(),
            AccentBlue,
            sub = kpi.sub,
        )
    }
}
