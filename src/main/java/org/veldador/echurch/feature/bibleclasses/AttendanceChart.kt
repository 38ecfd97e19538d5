/*
 * Builds a composable lambda that draws an attendance report as a donut with a legend beneath it,
 * or an empty note when no mark has a positive count.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.DonutSlice
import org.veldador.echurch.core.designsystem.DonutChart
import org.veldador.echurch.core.designsystem.parseHexColor
import org.veldador.echurch.core.network.AttendanceReportDto

/** Donut chart of the report's non-empty marks with a legend of all marks, or a note when nothing was recorded. */
internal fun AttendanceChart(
    attendanceReport: AttendanceReportDto,
): @Composable () -> Unit = {
    val slices = attendanceReport.marks
        .filter { it.count > 0 }
        .map { DonutSlice(it.label, it.count.toDouble(), parseHexColor(it.color, Color.Gray)) }
    if (slices.isEmpty()) {
        // Shown when there are no marks or every mark's count is zero or less.
        EmptyNote("Nothing recorded yet.")
    } else {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            DonutChart(slices, diameter = 150.dp)
        }
        Spacer(Modifier.height(10.dp))
        // The legend takes every mark, zeros included, so marks with counts 3, 0 and 5 give two
        // slices but three legend rows; unparsable colors fall back to gray in both.
        val legend: List<Triple<String, String, Color>> = attendanceReport.marks
            .map { Triple(it.label, it.count.toString(), parseHexColor(it.color, Color.Gray)) }
        Legend(legend)
    }
}
