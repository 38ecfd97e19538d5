/*
 * Draws small charts on a Compose Canvas: a ring of proportional arcs, grouped and single-series
 * bars, and single or overlaid line plots. It also parses hex text into a Color. Each chart checks
 * or filters its input during composition and returns without emitting a Canvas when there is
 * nothing to draw. It then scales values against a maximum floored at 1.0 and maps them to pixels
 * inside the Canvas lambda. Because y grows downward, each scaled height is subtracted from the
 * canvas height. The functions share no state; the two multi-series charts read only value or
 * values and color from their items.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A donut (ring) chart for part-to-whole / composition data. Slices whose value
 * is not positive are skipped; nothing is drawn when no slice remains.
 */
@Composable
fun DonutChart(
    slices: List<DonutSlice>,
    modifier: Modifier = Modifier,
    diameter: Dp = 150.dp,
) {
    val active = slices.filter { it.value > 0 }
    if (active.isEmpty()) return
    // The floor keeps the divisor above zero so the sweep division below cannot produce infinity
    // or NaN.
    val total = active.sumOf { it.value }.coerceAtLeast(1e-6)

    Canvas(modifier = modifier.size(diameter)) {
        // Compose measures arc angles clockwise from 3 o'clock, so -90 starts the first slice at
        // 12 o'clock.
        var start = -90f
        val stroke = size.minDimension * 0.22f
        // The stroke is centred on the arc path, so shrinking the arc box by one stroke width
        // keeps the ring inside the canvas. For example, with a 150 px side the stroke is 33 and
        // the box is 117, so the outer edge lands at 58.5 + 16.5 = 75, which is exactly the
        // half-side.
        val inset = stroke
        val arcSize = Size(size.minDimension - inset, size.minDimension - inset)
        // This centres the square arc box inside a canvas that may not be square.
        val topLeft = Offset((size.width - arcSize.width) / 2f, (size.height - arcSize.height) / 2f)
        active.forEach { s ->
            val sweep = (360f * (s.value / total)).toFloat()
            // Each arc is trimmed by 1.5° to leave a gap between slices, but never below 60% of
            // its own sweep. A 90° slice draws 88.5°, while a 2° slice draws 1.2° rather than
            // 0.5°.
            drawArc(
                color = s.color,
                startAngle = start,
                sweepAngle = (sweep - 1.5f).coerceAtLeast(0.6f * sweep),
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(width = stroke),
            )
            // The start advances by the untrimmed sweep, so the gaps do not add up and the last
            // slice ends back at 12 o'clock.
            start += sweep
        }
    }
}

/**
 * Grouped vertical bars: for each index [0..n) several series are drawn side by
 * side. n = max series length.
 */
@Composable
fun GroupedBarChart(
    series: List<ChartSeries>,
    modifier: Modifier = Modifier,
) {
    val data = series.filter { it.values.isNotEmpty() }
    if (data.isEmpty()) return
    val n = data.maxOf { it.values.size }
    if (n == 0) return
    val max = data.flatMap { it.values }.maxOrNull() ?: 0.0
    // All series share one scale, and the floor of 1.0 means a largest value of 0.5 fills only
    // half the height instead of all of it.
    val safeMax = max.coerceAtLeast(1.0)

    Canvas(modifier = modifier.fillMaxWidth().height(160.dp)) {
        val w = size.width
        val h = size.height
        val groupW = w / n
        val barGroup = groupW * 0.80f
        val barW = barGroup / data.size
        // For example, a 300 px width with n = 3 and two series gives groupW 100, barGroup 80,
        // barW 40 and a 10 px lead-in. Each bar is then drawn 34.4 px wide, leaving a small gap
        // after it.
        val startInGroup = (groupW - barGroup) / 2f

        // Baseline.
        drawLine(
            color = Color.Black.copy(alpha = 0.25f),
            start = Offset(0f, h),
            end = Offset(w, h),
            strokeWidth = 1.dp.toPx(),
        )

        for (idx in 0 until n) {
            data.forEachIndexed { si, s ->
                val v = s.values.getOrElse(idx) { 0.0 }
                if (v <= 0) return@forEachIndexed
                // The 2 dp floor keeps tiny positive values visible. No bar can exceed h, because
                // safeMax is at least every value.
                val barH = ((v / safeMax * h).toFloat()).coerceAtLeast(2.dp.toPx())
                val x = idx * groupW + startInGroup + si * barW
                drawRect(
                    color = s.color,
                    topLeft = Offset(x, h - barH),
                    size = Size(barW * 0.86f, barH),
                )
            }
        }
    }
}

/**
 * A minimal bar chart. An empty value list draws nothing.
 */
@Composable
fun MiniBarChart(
    values: List<Double>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.secondary,
) {
    if (values.isEmpty()) return
    // Calling max() is only reached with a non-empty list. The floor of 1.0 matches the other
    // charts, so values below 1 never reach full height.
    val max = values.max().coerceAtLeast(1.0)

    Canvas(modifier = modifier.fillMaxWidth().height(120.dp)) {
        val barCount = values.size
        val spacing = size.width / barCount
        val barWidth = spacing * 0.6f
        // Each bar takes 60% of its slot and is centred, with 20% of the slot left on each side.
        val offset = (spacing - barWidth) / 2f
        values.forEachIndexed { index, value ->
            val barHeight = (value / max * size.height).toFloat()
            drawRect(
                color = color,
                topLeft = Offset(offset + index * spacing, size.height - barHeight),
                size = Size(barWidth, barHeight),
            )
        }
    }
}

@Composable
fun MiniLineChart(
    values: List<Double>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    if (values.isEmpty()) return
    val max = values.max().coerceAtLeast(1.0)

    Canvas(modifier = modifier.fillMaxWidth().height(120.dp)) {
        // With a single value only index 0 is used, so x is 0 and the path contains just a moveTo.
        val spacing = if (values.size > 1) size.width / (values.size - 1) else size.width
        val path = androidx.compose.ui.graphics.Path()
        values.forEachIndexed { i, value ->
            val x = i * spacing
            // Larger values get smaller y, because canvas y grows downward from the top edge.
            val y = size.height - (value / max * size.height).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // This stroke width is in raw pixels, unlike the dp widths used by the other line charts.
        drawPath(path = path, color = color, style = Stroke(width = 6f))
    }
}

/**
 * Renders several line series overlaid on shared axes with gridlines. Series
 * without values are skipped.
 *
 * All series share one Y-scale: [maxValue], or the largest value across all
 * series when [maxValue] is null. Values are clamped to that scale.
 */
@Composable
fun MultiLineChart(
    series: List<ChartSeries>,
    modifier: Modifier = Modifier,
    maxValue: Double? = null,
) {
    val nonEmpty = series.filter { it.values.isNotEmpty() }
    if (nonEmpty.isEmpty()) return

    // An explicit maxValue wins over the data maximum, and both are floored at 1.0.
    val max = (maxValue ?: nonEmpty.flatMap { it.values }.maxOrNull() ?: 0.0).coerceAtLeast(1.0)
    val gridColor = Color.Black.copy(alpha = 0.18f)
    val gridSteps = 3

    Canvas(modifier = modifier.fillMaxWidth().height(160.dp)) {
        val w = size.width
        val h = size.height

        // Horizontal gridlines + baseline.
        for (g in 1..gridSteps) {
            // With three steps and h = 160, the gridlines fall at y = 40, 80 and 120, dividing the
            // height into quarters.
            val y = h * g / (gridSteps + 1)
            drawLine(gridColor, Offset(0f, y), Offset(w, y), strokeWidth = 1f)
        }
        drawLine(gridColor, Offset(0f, h), Offset(w, h), strokeWidth = 1.dp.toPx())

        nonEmpty.forEach { s ->
            val spacing = if (s.values.size > 1) w / (s.values.size - 1) else 0f
            val points = s.values.indices.map { i ->
                val x = if (s.values.size > 1) i * spacing else (w / 2f)
                // Clamping pins values above max to the top edge and negative values to the
                // baseline.
                val y = h - (s.values[i].coerceIn(0.0, max) / max * h).toFloat()
                Offset(x, y)
            }
            // A line needs at least two points, but the circle markers below are drawn for every
            // point, including a lone one.
            if (points.size > 1) {
                val path = androidx.compose.ui.graphics.Path().apply {
                    moveTo(points[0].x, points[0].y)
                    for (k in 1 until points.size) lineTo(points[k].x, points[k].y)
                }
                drawPath(path, color = s.color, style = Stroke(width = 2.dp.toPx()))
            }
            points.forEach { p ->
                drawCircle(color = s.color, radius = 2.5.dp.toPx(), center = p)
            }
        }
    }
}

/**
 * Rounded bars over a thin baseline tinted with [color].
 *
 * An empty input draws nothing. A positive value always renders at least a
 * small visible bar.
 */
@Composable
fun TrendBarChart(
    values: List<Double>,
    color: Color,
    modifier: Modifier = Modifier,
) {
    if (values.isEmpty()) return
    val max = values.max().coerceAtLeast(1.0)
    Canvas(modifier = modifier.fillMaxWidth().height(140.dp)) {
        val w = size.width
        val h = size.height
        val slot = w / values.size
        val barWidth = slot * 0.55f
        val offset = (slot - barWidth) / 2f
        // The corners are rounded to a third of the bar width on both axes.
        val corner = CornerRadius(barWidth / 3f, barWidth / 3f)
        drawLine(
            color = color.copy(alpha = 0.25f),
            start = Offset(0f, h),
            end = Offset(w, h),
            strokeWidth = 1.dp.toPx(),
        )
        values.forEachIndexed { i, v ->
            val barH = ((v / max * h).toFloat()).coerceAtLeast(if (v > 0) 2.dp.toPx() else 0f)
            if (barH <= 0f) return@forEachIndexed
            drawRoundRect(
                color = color,
                topLeft = Offset(i * slot + offset, h - barH),
                size = Size(barWidth, barH),
                cornerRadius = corner,
            )
        }
    }
}

/**
 * A line with point markers and a filled area under it. The Y-scale is
 * [maxValue], or the largest value when null; values are clamped to it.
 */
@Composable
fun TrendLineChart(
    values: List<Double>,
    color: Color,
    modifier: Modifier = Modifier,
    maxValue: Double? = null,
) {
    if (values.isEmpty()) return
    // Calling values.max() is only reached when the list is non-empty and maxValue is null.
    val max = (maxValue ?: values.max()).coerceAtLeast(1.0)
    Canvas(modifier = modifier.fillMaxWidth().height(140.dp)) {
        val n = values.size
        val w = size.width
        val h = size.height
        val spacing = if (n > 1) w / (n - 1) else 0f
        val points = values.indices.map { i ->
            val x = if (n > 1) i * spacing else (w / 2f)
            val y = h - (values[i].coerceIn(0.0, max) / max * h).toFloat()
            Offset(x, y)
        }
        drawLine(
            color = color.copy(alpha = 0.25f),
            start = Offset(0f, h),
            end = Offset(w, h),
            strokeWidth = 1.dp.toPx(),
        )
        if (points.size > 1) {
            // The fill outline drops from the first point to the baseline, follows the points,
            // returns to the baseline under the last point and closes. This shades the area
            // beneath the line.
            val fill = androidx.compose.ui.graphics.Path().apply {
                moveTo(points[0].x, h)
                points.forEach { lineTo(it.x, it.y) }
                lineTo(points[n - 1].x, h)
                close()
            }
            // The translucent fill is drawn before the line and markers so that they paint on top
            // of it.
            drawPath(fill, color.copy(alpha = 0.12f))
            val line = androidx.compose.ui.graphics.Path().apply {
                moveTo(points[0].x, points[0].y)
                for (k in 1 until points.size) lineTo(points[k].x, points[k].y)
            }
            drawPath(line, color = color, style = Stroke(width = 2.5.dp.toPx()))
        }
        points.forEach { p ->
            drawCircle(color = color, radius = 3.dp.toPx(), center = p)
        }
    }
}

/**
 * Parses a `"#RRGGBB"` (or `"#AARRGGBB"`) color string into a Compose
 * [Color]. Returns [default] when the string is null/blank or malformed.
 */
fun parseHexColor(hex: String?, default: Color): Color {
    if (hex.isNullOrBlank()) return default
    val clean = hex.trim().removePrefix("#")
    // The string is trimmed and its leading # removed before the length check.
    return runCatching {
        val value = when (clean.length) {
            // Six hex digits carry no alpha, so 0xFF is ORed in as an opaque alpha byte; for
            // example, "336699" becomes 0xFF336699. Eight digits already include alpha.
            6 -> 0xFF000000L or clean.toLong(16)
            8 -> clean.toLong(16)
            else -> return default
        }
        // A non-hex character makes toLong throw, and runCatching turns that into default. Any
        // other length returns default from parseHexColor directly, since runCatching is inline.
        Color(value)
    }.getOrDefault(default)
}
