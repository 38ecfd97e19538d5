/*
 * Fills the attendance area when there are no rows. A null myAttendance means the data has not
 * arrived and prompts a pull-to-refresh; a non-null value gets a plain note.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.DashboardData
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun AttendanceEmptyState(data: DashboardData) {


    Text(
        if (data.myAttendance == null)
            "Your attendance hasn't loaded yet. Pull down on the dashboard to refresh."
        else
            "No attendance recorded yet.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}
