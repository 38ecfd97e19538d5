/*
 * Renders a member's analytics payload as a vertical stack of Compose cards.
 * MemberAnalyticsSection takes one AnalyticsDto and hands each field to its own card in a fixed
 * order, with two flags that let a host leave out the header or the KPI grid. Trend and
 * year-on-year cards go through ChartCard, which shows either the chart or an empty message. The
 * list cards build on GlassCard with CardTitle and EmptyLine and return early on empty input. No
 * state is kept: everything is derived from the DTO on each composition, and small pure helpers
 * map KPI keys to labels, icons and accent colours.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.designsystem.ChartSeries
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.designsystem.GroupedBarChart
import org.veldador.echurch.core.designsystem.MultiLineChart
import org.veldador.echurch.core.designsystem.TrendBarChart
import org.veldador.echurch.core.designsystem.KpiCard
import org.veldador.echurch.core.designsystem.parseHexColor
import org.veldador.echurch.core.network.AnalyticsDto
import org.veldador.echurch.core.network.AnalyticsKpiDto
import org.veldador.echurch.core.network.AttendanceRowDto
import org.veldador.echurch.core.network.GivingHistoryDto
import org.veldador.echurch.core.network.GivingRowDto
import org.veldador.echurch.core.network.GivingSliceDto
import org.veldador.echurch.core.network.MultiSeriesDto
import org.veldador.echurch.core.network.ScopeRowDto
import org.veldador.echurch.core.network.SeriesDto

/**
 * Accent colours picked per KPI key by kpiAccent; AccentGreen and AccentAmber also tint the
 * attendance and giving trend bars.
 */
private val AccentGreen = Color(0xFF10B981)
private val AccentAmber = Color(0xFFF59E0B)
private val AccentBlue = Color(0xFF2563EB)
private val AccentPurple = Color(0xFF9333EA)
private val AccentOrange = Color(0xFFEA580C)
/** Present = emerald. */
private val PresentGreen = Color(0xFF10B981)

/** Absent = rose. */
private val AbsentRose = Color(0xFFF43F5E)

/**
 * Member analytics: header, KPI grid and the chart/breakdown cards in one column.
 * [showHeader]/[showKpis] let a host render either section on its own.
 */
@Composable
fun MemberAnalyticsSection(
    analytics: AnalyticsDto,
    modifier: Modifier = Modifier,
    showHeader: Boolean = true,
    showKpis: Boolean = true,
) {
    // Cards appear in the order of these calls, 12dp apart. Only the header and KPI grid are
    // optional. Every other card is always called and handles its own empty input:
    // AttendanceByScopeCard emits nothing, while the rest show an empty message under their title.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (showHeader) AnalyticsHeader(analytics.periodLabel)
        if (showKpis) AnalyticsKpiGrid(analytics.kpis)
        AttendanceTrendCard(analytics.attendanceTrend)
        GivingTrendCard(analytics.givingTrend)
        YearOnYearLineCard(analytics.attendanceYoy)
        YearOnYearBarCard(analytics.givingYoy)
        RecentAttendanceCard(analytics.recentAttendance)
        GivingHistoryCard(analytics.givingHistory)
        GivingBySourceCard(analytics.givingBySource)
        RecentContributionsCard(analytics.recentTransactions)
        AttendanceByScopeCard(analytics.attendanceByScope)
    }
}

@Composable
private fun AnalyticsHeader(periodLabel: String?) {
    // Three stacked texts: an upper-case kicker in the primary colour, the title, then the window
    // caption; the 8dp top padding separates the header from whatever the host places above.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
    ) {
        Text(
            "ACTIVITY & ANALYTICS",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            "Your engagement",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        // With no period label only the window text is shown; with a label such as "Q1" the
        // caption reads "Rolling 12-month window · Q1".
        Text(
            if (periodLabel != null) "Rolling 12-month window · $periodLabel" else "Rolling 12-month window",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

// ── KPI cards ────────────────────────────────────────────────────────────────

@Composable
private fun AnalyticsKpiGrid(kpis: List<AnalyticsKpiDto>) {
    // Fixed display order, independent of the order in the payload.
    val order = listOf("attendance", "orgEvents", "giving")
    // Each key takes the first KPI with that key, so duplicates after it are ignored. Missing keys
    // are dropped by mapNotNull, and keys outside the list are never shown. A payload holding only
    // giving and attendance yields two cards: attendance, then giving.
    val cards = order.mapNotNull { k -> kpis.firstOrNull { it.key == k } }

    // When none of the three keys is present, the grid emits nothing at all, not even an empty
    // column.
    if (cards.isEmpty()) return
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The KpiCard arguments are passed by position, so their order here has to follow
        // KpiCard's parameter order.
        cards.forEach { kpi ->
            KpiCard(
                kpiLabel(kpi.key, kpi.label),
                kpi.value,
                Modifier.fillMaxWidth(),
                kpi.sub,
                kpi.trend,
                kpiIcon(kpi.key),
                kpiAccent(kpi.key),
            )
        }
    }
}

/**
 * Only "orgEvents" gets a fixed label; every other key keeps the label sent in the payload.
 */
private fun kpiLabel(
    key: String,
    fallback: String,
): String = if (key == "orgEvents") "Organisational Events" else fallback

/**
 * Any key not listed falls to the else branch. The grid's "giving" key is one of these, so it gets
 * the VolunteerActivism icon.
 */
private fun kpiIcon(key: String): ImageVector =
    when (key) {
        "bibleClass" -> Icons.AutoMirrored.Filled.MenuBook
        "orgEvents" -> Icons.Filled.People
        "givingWeek" -> Icons.Filled.DateRange
        "attendance" -> Icons.Filled.Groups
        else -> Icons.Filled.VolunteerActivism
    }

/**
 * Mirrors kpiIcon: an unlisted key, including "giving", gets AccentAmber.
 */
private fun kpiAccent(key: String): Color =
    when (key) {
        "bibleClass" -> AccentBlue
        "orgEvents" -> AccentPurple
        "givingWeek" -> AccentOrange
        "attendance" -> AccentGreen
        else -> AccentAmber
    }

// ── Trend cards ──────────────────────────────────────────────────────────────

@Composable
private fun AttendanceTrendCard(series: SeriesDto) {
    // Emptiness is judged on the values alone. A series with labels but no values still shows the
    // empty text, and the axis labels are then not drawn.
    ChartCard(
        title = "Attendance trend",
        subtitle = "Monthly attendance % over the last 12 months",
        empty = series.values.isEmpty(),
        emptyText = "No attendance recorded yet.",
    ) {
        // The bar chart has no fixed maximum passed here, unlike the year-on-year line chart
        // below; the first and last labels go underneath.
        TrendBarChart(series.values, AccentGreen)
        AxisLabels(series.labels)
    }
}

@Composable
private fun GivingTrendCard(series: SeriesDto) {
    // Same structure as the attendance card, but it draws amounts in amber.
    ChartCard(
        title = "Giving trend",
        subtitle = "Total contributions per month",
        empty = series.values.isEmpty(),
        emptyText = "No giving recorded yet.",
    ) {
        TrendBarChart(series.values, AccentAmber)
        AxisLabels(series.labels)
    }
}

/**
 * Wraps a chart in a GlassCard under a title. The content lambda runs only when empty is false, so
 * charts placed through this card are never composed for an empty series.
 */
@Composable
private fun ChartCard(
    title: String,
    subtitle: String,
    empty: Boolean,
    emptyText: String,
    content: @Composable () -> Unit,
) {
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        CardTitle(title, subtitle)
        if (empty) EmptyLine(emptyText) else content()
    }
}

@Composable
internal fun CardTitle(
    title: String,
    subtitle: String?,
) {
    // Shared with other files through internal visibility; a null subtitle leaves only the title
    // line.
    Text(
        title,
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
    if (subtitle != null) {
        Text(
            subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
internal fun EmptyLine(message: String) {
    // The 10dp vertical padding gives a one-line empty message roughly the height of a list row.
    Text(
        message,
        modifier = Modifier.padding(vertical = 10.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** Attendance year-on-year card; empty when no series has a positive value. */
@Composable
private fun YearOnYearLineCard(yoy: MultiSeriesDto) {
    // The series are converted once and reused for the empty test, the chart and the legend. The
    // empty test is true when there are no series at all, since all() holds on an empty list, and
    // also when every value is zero or negative. A year of all zeros therefore still counts as
    // empty.
    val chartSeries = yoy.toChartSeries()
    // maxValue = 100.0 fixes the vertical scale to the percentage domain, so a year that peaks at
    // 50 draws at half height rather than filling the chart.
    ChartCard(
        title = "Attendance — year on year",
        subtitle = "Monthly attendance % across the last 3 calendar years",
        empty = chartSeries.all { s -> s.values.none { it > 0.0 } },
        emptyText = "No attendance recorded in the last three years.",
        content = {
            MultiLineChart(chartSeries, maxValue = 100.0)
            AxisLabels(yoy.labels)
            Legend(chartSeries.map { it.label to it.color })
        },
    )
}

/** Giving year-on-year card; empty when no series has a positive value. */
@Composable
private fun YearOnYearBarCard(yoy: MultiSeriesDto) {
    val chartSeries = yoy.toChartSeries()
    // Same empty rule as the attendance card. No maximum is given, and an extra 8dp spacer
    // separates the grouped bars from the legend.
    ChartCard(
        title = "Giving — year on year",
        subtitle = "Monthly totals across the last 3 calendar years",
        empty = chartSeries.all { s -> s.values.none { it > 0.0 } },
        emptyText = "No giving recorded in the last three years.",
        content = {
            GroupedBarChart(chartSeries)
            AxisLabels(yoy.labels)
            Spacer(Modifier.height(8.dp))
            Legend(chartSeries.map { it.label to it.color })
        },
    )
}

/** X-axis labels (first and last) under a chart. */
@Composable
private fun AxisLabels(labels: List<String>) {
    // With no labels the spacer is skipped too, so nothing extra is added below the chart.
    if (labels.isEmpty()) return
    Spacer(Modifier.height(6.dp))
    // SpaceBetween pins the first label to the left and the last to the right; all labels in
    // between are never drawn. For twelve month labels only the first and twelfth appear.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(labels.first(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        // A single label is drawn once on the left rather than repeated on both sides.
        if (labels.size > 1) {
            Text(labels.last(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** % for a 0..100 domain, tidied for labels (`83`, `83.5`). */
internal fun trimPercent(value: Double): String =
    if (value % 1.0 == 0.0) value.toInt().toString() else "%.1f".format(value)

/**
 * Each DTO series becomes one ChartSeries in the same order, keeping its label and values. Its
 * colour string goes through parseHexColor with a fixed fallback colour as the second argument.
 */
private fun MultiSeriesDto.toChartSeries(): List<ChartSeries> =
    series.map {
        ChartSeries(
            it.label,
            parseHexColor(it.color, Color(0xFF6366F1)),
            it.values,
        )
    }

// ── Small shared pieces ──────────────────────────────────────────────────────

@Composable
internal fun Dot(color: Color) {
    // A 9dp filled circle; Legend uses it as the swatch before each series label.
    Box(modifier = Modifier.size(9.dp).clip(CircleShape).background(color))
}

@Composable
private fun StatusPill(
    text: String,
    color: Color,
) {
    // The background is the pill's own colour at 16% alpha, so the text colour and tint always
    // match.
    Box(
        modifier =
            Modifier
                .clip(CircleShape)
                .background(color.copy(alpha = 0.16f))
                .padding(horizontal = 10.dp, vertical = 4.dp),
    ) {
        Text(
            text,
            color = color,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

// ── Attendance by scope ──────────────────────────────────────────────────────

@Composable
private fun AttendanceByScopeCard(scope: List<ScopeRowDto>) {
    // Unlike the other list cards, an empty scope list draws no card at all, not even a title.
    if (scope.isEmpty()) return
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        CardTitle("Attendance by scope", "Mirror of the web breakdown")
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The rate is printed through a string template, so a Double rate of 80.0 reads
            // "80.0%" and 83.5 reads "83.5%". The bar below shows the same value.
            scope.forEach { row ->
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // weight(1f) lets the label take the free width, and maxLines = 1 keeps
                        // the rate on the same line even for long labels.
                        Text(
                            row.label,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.weight(1f),
                            maxLines = 1,
                        )
                        Text(
                            "${row.rate}%",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    Spacer(Modifier.padding(3.dp))
                    ProgressTrack(row.rate)
                }
            }
        }
    }
}

@Composable
internal fun ProgressTrack(percent: Double) {
    // Converts a percentage to a width fraction clamped to 0..1. For example, 45 gives 0.45, 130
    // is capped at 1.0 and -5 becomes 0.0.
    val fraction = (percent / 100.0).coerceIn(0.0, 1.0).toFloat()
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)),
    ) {
        // At a zero fraction the primary fill is skipped, leaving only the faint 8%-alpha track.
        if (fraction > 0f) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(fraction)
                        .height(6.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary),
            )
        }
    }
}

// ── Attendance / giving cards ────────────────────────────────────────────────

/** Recent attendance months, each with a present/absent pill. */
@Composable
private fun RecentAttendanceCard(rows: List<AttendanceRowDto>) {
    // The title is always drawn; the early return from GlassCard's content leaves only the empty
    // message under it.
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        CardTitle("Attendance", "Recent months")
        if (rows.isEmpty()) {
            EmptyLine("No attendance recorded yet.")
            return@GlassCard
        }
        // Most recent months first.
        val recent = rows.sortedByDescending { it.date }.take(5)
        // At most five rows are shown. They are sorted by the date string, which orders
        // chronologically only while every value has the same fixed-width year-month form.
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            recent.forEach { row ->
                val isPresent = row.statusLabel.lowercase()?.contains("present") == true
                val color = if (isPresent) PresentGreen else AbsentRose
                // When dateLabel is null, the raw date is shown instead.
                val label = row.dateLabel ?: row.date.orEmpty()
                // The month label sits on the left and the pill on the right, pushed apart by
                // SpaceBetween.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(label, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    StatusPill(if (isPresent) "PRESENT" else "ABSENT", color)
                }
            }
        }
    }
}

/** Recent giving history with the year total. */
@Composable
private fun GivingHistoryCard(history: GivingHistoryDto) {
    // The total label comes straight from the payload, so any formatting of the amount is done
    // before it reaches this card.
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        CardTitle("Organisation", "Recent giving history")
        Text(
            history.totalLabel,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The year total is still shown above the empty message.
        if (history.rows.isEmpty()) {
            EmptyLine("No giving recorded yet.")
            return@GlassCard
        }
        // Every history row is shown in payload order, with no sorting or cap, unlike the five-row
        // limit in the attendance card.
        history.rows.forEach { g ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // A missing date shows a dash. In the line below, a null or empty method is
                    // dropped, leaving the source alone.
                    Text(g.date ?: "—", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    // Example: source "Tithe" with method "Cash" gives "Tithe · Cash", and with an
                    // empty method just "Tithe".
                    Text(
                        listOfNotNull(g.source, g.method?.takeIf { it.isNotEmpty() }).joinToString(" · "),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The weighted column takes the free width, which keeps the amount right-aligned
                // at its natural size.
                Text(
                    g.amountLabel,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

// ── Giving by source + recent transactions ───────────────────────────────────

/** "Your giving by source", one row per slice. */
@Composable
private fun GivingBySourceCard(slices: List<GivingSliceDto>) {
    // Slices are listed in payload order, each as a label and an amount label; nothing is summed
    // or sorted here.
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        CardTitle("Your giving by source", "Tithe vs offering (your own record)")
        if (slices.isEmpty()) {
            EmptyLine("No giving recorded yet.")
            return@GlassCard
        }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            slices.forEach { slice ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(slice.label, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        slice.amountLabel,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/** "Recent contributions": one [GivingRow] per transaction. */
@Composable
private fun RecentContributionsCard(transactions: List<GivingRowDto>) {
    // Same early-return empty handling as the other giving cards; each transaction is then drawn
    // by GivingRow in payload order.
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        CardTitle("Recent contributions", "Contribution history from your records")
        if (transactions.isEmpty()) {
            EmptyLine("No giving recorded yet.")
            return@GlassCard
        }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            transactions.forEach { tx ->
                GivingRow(tx)
            }
        }
    }
}

/** Source, date · method on the left; amount label on the right. */
@Composable
private fun GivingRow(row: GivingRowDto) {
    // The left column is weighted, so a long source is cut with an ellipsis before it can push the
    // bold amount off the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                row.source,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // dateLabel is preferred over the raw date. Whichever of date and method is null is
            // dropped, so a row with no date at all shows only its method.
            Text(
                listOfNotNull(row.dateLabel ?: row.date, row.method).joinToString(" · "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The amount is kept to one line so that the row height follows the left column.
        Text(
            row.amountLabel,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

// ── Legend / divider ─────────────────────────────────────────────────────────

@Composable
private fun Legend(items: List<Pair<String, Color>>) {
    // All items sit in one Row with 14dp gaps and no wrapping; each item is a coloured dot, a 6dp
    // gap and the series label. An empty list adds nothing.
    if (items.isEmpty()) return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        items.forEach { (label, color) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Dot(color)
                Spacer(Modifier.width(6.dp))
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

@Composable
private fun Divider() {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.07f)),
    )
}
