/*
 * Renders the attendance section as one lazy list filling the column's leftover height. The
 * composable pulls the summary, recent analytics rows and the member's own rows from
 * DashboardData, turning null lists into empty ones. buildAttendanceList then adds items in a
 * fixed order: two summary cards, a label, then one of three row sets.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.AttendanceRowDto
import org.veldador.echurch.core.network.AttendanceSummaryDto
import org.veldador.echurch.core.network.DashboardData
import org.veldador.echurch.core.network.MyAttendanceDto
import org.veldador.echurch.feature.home.HomeComposables.AccentGreen
import org.veldador.echurch.feature.home.HomeComposables.AccentPink

/** Content for the attendance section inside a SectionScaffold. */
@Composable
fun ColumnScope.AttendanceSectionContent(data: DashboardData) {
    val summary = data.attendanceSummary
    val analytics = data.analytics
    // A null analytics block gives an empty list here, so the member's own rows are shown instead.
    val recentRows = analytics?.recentAttendance ?: emptyList()
    val myRows = data.myAttendance ?: emptyList()
    // weight(1f) needs ColumnScope, which is why this composable is an extension on it.
    LazyColumn(
        modifier = Modifier.weight(1f).fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        buildAttendanceList(recentRows, myRows, summary, data, this)
    }
}

private fun buildAttendanceList(
    recentRows: List<AttendanceRowDto>,
    myRows: List<MyAttendanceDto>,
    summary: AttendanceSummaryDto?,
    data: DashboardData,
    lz: LazyListScope,
) {
    // Summary cards, always shown.
    lz.item { AttendanceRateCard(summary) }
    lz.item { SessionsAttendedCard(summary) }

    // Recent rows if any, else the member's own rows, else a fallback card.
    lz.item(content = ActivityLabel)
    if (recentRows.isNotEmpty()) {
        for (row in recentRows) {
            lz.item { AttendanceRowCard(row) }
        }
    } else if (myRows.isNotEmpty()) {
        for (row in myRows) {
            // A status of "P" is green, and only a null status falls back to isPresent, so status
            // "A" with isPresent true is still pink.
            val accent = if (row.status == "P" || (row.status == null && row.isPresent)) AccentGreen else AccentPink
            lz.item { AttendanceCardLambda(accent, row) }
        }
    } else {
        lz.item {
            DashboardCardLambda(data)
        }
    }
}
