/*
 * Adds a twelve-month attendance section header and a line chart of the given values to the
 * enclosing column.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.designsystem.MiniLineChart
import org.veldador.echurch.core.designsystem.SectionHeader

@Composable
fun ColumnScope.AttendanceChartContent(values: List<Double>) {
    SectionHeader("Attendance (12 months)")
    MiniLineChart(values)
}
