/*
 * Shows the attendance empty-state message in a full-width GlassCard, passing the dashboard data
 * to AttendanceEmptyState.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.DashboardData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun DashboardCardLambda(data: DashboardData) {
    GlassCard(Modifier.fillMaxWidth()) { AttendanceEmptyState(data) }
}
