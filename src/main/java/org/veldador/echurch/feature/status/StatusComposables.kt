/*
 * Draws a horizontal strip of status avatars, each inside a segmented ring with a two-line caption
 * beneath. StatusRing lays the statuses out in a lazy row keyed by id and hands each one to
 * StatusCircle. StatusCircle builds the gradient and flat brushes and passes drawRing a
 * per-segment brush lookup. selectRingColor picks each segment's brush by asking the caller's
 * isSelected callback about the status id and the id of the media item at that index.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.core.network.StatusMediaDto
import app.theme.contrastRatio

/**
 * Taps report the whole status to onOpen. By default isSelected returns false, so every segment
 * keeps the gradient.
 */
@Composable
fun StatusRing(statuses: List<StatusDto>, onOpen: (StatusDto) -> Unit, modifier: Modifier = Modifier, isSelected: (Int, Int) -> Boolean = { _, _ -> false }) {
    // An empty list emits nothing at all, not even the Column, so the caller's modifier has no
    // effect.
    if (statuses.isEmpty()) return
    Column(modifier.fillMaxWidth()) {
        LazyRow(contentPadding = PaddingValues(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Keying by id keeps item state with a status when the list reorders. Ids must be
            // unique within the list, or LazyRow throws.
            items(statuses, key = { it.id }) { item ->
                StatusCircle(item, isSelected, { onOpen(item) })
            }
        }
    }
}

@Composable
private fun StatusCircle(dto: StatusDto, isSelected: (Int, Int) -> Boolean, onOpen: () -> Unit) {
    Column(Modifier.width(76.dp).clickable(onClick = onOpen), verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        val ringBrush = Brush.linearGradient(listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.tertiary, MaterialTheme.colorScheme.primary))
        val items = dto.items
        // At least one segment is drawn, so a status with no media items still shows a full
        // circle.
        val count = items.size.coerceAtLeast(1)
        val seenBrush = SolidColor(MaterialTheme.colorScheme.outlineVariant)
        // Segments whose item counts as selected get the flat brush, the others keep the gradient.
        val colors: (Int) -> Brush = { i -> selectRingColor(items, isSelected, dto, seenBrush, ringBrush, i) }
        Box(Modifier.size(66.dp), contentAlignment = Alignment.Center) {
            Canvas(Modifier.fillMaxSize()) { drawRing(count, colors) }
            Box(Modifier.size(58.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surface).padding(2.dp), contentAlignment = Alignment.Center) {
                // The 58 dp disc leaves a 4 dp margin inside the 66 dp box where the ring shows.
                // The cover URL is cropped to a circle, and a null cover passes null data to the
                // request.
                AsyncImage(ImageRequest.Builder(LocalContext.current).data(dto.cover?.mediaUrl).crossfade(100).build(), dto.caption, Modifier.fillMaxSize().clip(CircleShape), contentScale = ContentScale.Crop)
            }
        }
        val colorScheme = MaterialTheme.colorScheme
        // This tinted color is computed only to test the label's contrast against it.
        val labelBackground = colorScheme.primary.copy(alpha = 0.12f).compositeOver(colorScheme.background)
        // Fall back to onBackground when primary is not readable enough on the tinted background.
        val labelColor = if (contrastRatio(colorScheme.primary, labelBackground) >= 4.5f) colorScheme.primary else colorScheme.onBackground
        // Collapses whitespace runs to single spaces and trims, so "  Sunday\n service " becomes
        // "Sunday service". A null or blank caption shows "Status". minLines 2 keeps every label
        // the same height.
        Text(dto.caption?.replace(Regex("\\s+"), " ")?.trim()?.ifEmpty { "Status" } ?: "Status", Modifier.fillMaxWidth(), color = labelColor, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 2, minLines = 2, style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold, letterSpacing = 0.sp, lineHeight = 15.sp))
    }
}

/**
 * A segment gets the selected brush only if an item exists at that index and isSelected returns
 * true. The one segment of an empty item list always gets the default.
 */
private fun selectRingColor(items: List<StatusMediaDto>, isSelected: (Int, Int) -> Boolean, dto: StatusDto, selected: Brush, default: Brush, index: Int) = if (items.getOrNull(index)?.let { isSelected(dto.id, it.id) } == true) selected else default

/**
 * Draws count arcs, asking color for each segment index in order from 0.
 */
private fun DrawScope.drawRing(count: Int, color: (Int) -> Brush) {
    val strokeWidth = 3.dp.toPx()
    val inset = strokeWidth / 2f
    // Shrinking by one stroke width and offsetting by half keeps the stroke inside the canvas;
    // e.g. a 66 dp box with a 3 dp stroke gives a 63 dp arc at 1.5 dp.
    val arcSize = Size(size.width - strokeWidth, size.height - strokeWidth)
    val topLeft = Offset(inset, inset)
    // A single segment is a closed circle with no gap.
    if (count == 1) drawArc(color(0), 0f, 360f, false, topLeft, arcSize, style = Stroke(strokeWidth, cap = StrokeCap.Round))
    else {
        // Above 12 segments the gap narrows from 8 to 4 degrees; e.g. 13 segments get about 27.7
        // degrees each, 23.7 of them drawn.
        val gap = if (count > 12) 4f else 8f
        val sweep = 360f / count
        // Arcs start at -90 degrees (top) and run clockwise, each centred in its slice; e.g. 3
        // segments draw 112 degrees from -86, 34 and 154. Round caps reach half a stroke past each
        // end, into the gap.
        repeat(count) { i -> drawArc(color(i), -90f + i * sweep + gap / 2f, sweep - gap, false, topLeft, arcSize, style = Stroke(strokeWidth, cap = StrokeCap.Round)) }
    }
}
