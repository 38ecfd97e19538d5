/*
 * Renders a home-screen banner whose single line scrolls as a marquee, joining an optional
 * announcement, feed messages in server-supplied colours and service-day labels, with a pulsing
 * pill in front while live. WeeklyTicker decides whether to draw anything and which callback a tap
 * fires, then hands its lists to ScrollingLine, which builds one styled string from them.
 * pruneElapsedTickerItems separately filters bulletin rows against a given date and time and sets
 * isToday, the flag ScrollingLine reads to colour a day label red.
 */
package org.veldador.echurch.feature.home

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import org.veldador.echurch.core.network.TickerMessageDto
import org.veldador.echurch.core.network.WeeklyTickerItemDto

/** Accent colour for the live state. */
private val LiveRed = Color(0xFFE11D48)

/** Small pulsing "● LIVE NOW" pill. */
@Composable
private fun LivePill() {
    // One infinite transition drives the dot's alpha for as long as the pill stays in composition.
    val transition = rememberInfiniteTransition(label = "live")
    // Fades from 1 to 0.35 over 900 ms and back again because of RepeatMode.Reverse, so one full
    // pulse takes 1.8 s.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.35f,
        animationSpec = infiniteRepeatable(tween(900), RepeatMode.Reverse),
        label = "live-alpha",
    )

    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(LiveRed)
            .padding(horizontal = 7.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this dot carries the animated alpha, so the red pill and the label keep full
        // opacity while the dot blinks.
        Box(
            modifier = Modifier
                .size(7.dp)
                .alpha(alpha)
                .clip(CircleShape)
                .background(Color.White),
        )
        Text(
            text = "LIVE NOW",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.8.sp,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * The scrolling text line on a single marquee row: the optional
 * announcement, then live-feed messages, then the service days with
 * today highlighted, all separated by bullets.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ScrollingLine(
    items: List<WeeklyTickerItemDto>,
    messages: List<TickerMessageDto> = emptyList(),
    announcement: String? = null,
    modifier: Modifier = Modifier,
) {
    // Colours are read outside remember and passed in as its keys, so a theme change rebuilds the
    // styled string.
    val scheme = MaterialTheme.colorScheme
    val foreground = scheme.onSurface
    val muted = foreground.copy(alpha = 0.45f)
    val primary = scheme.primary
    // Rebuilt only when a key changes; the lists are compared by equality, so recompositions with
    // equal content reuse the same text.
    val text = remember(announcement, items, messages, foreground, muted, primary) {
        buildAnnotatedString {
            // separate() emits the muted bullet gap only before the second and later segments. For
            // example, announcement "A" and one day "Sun" give "A     •     Sun" with no leading
            // bullet.
            var hasContent = false
            fun separate() {
                if (hasContent) {
                    withStyle(SpanStyle(muted)) { append("     •     ") }
                }
                hasContent = true
            }
            // The announcement is appended without trimming or an emptiness check, so even an
            // empty non-null one counts as content.
            if (announcement != null) {
                separate()
                withStyle(SpanStyle(color = primary, fontWeight = FontWeight.ExtraBold)) { append(announcement) }
            }
            messages.forEach { m ->
                val t = m.text.trim()
                // Blank messages are skipped before separate() runs, so they leave no doubled
                // bullets.
                if (t.isEmpty()) return@forEach
                separate()
                // Falls back to the theme foreground when the colour string cannot be parsed.
                withStyle(SpanStyle(color = parseTickerColour(m.colour, foreground), fontWeight = FontWeight.Bold)) {
                    append(t)
                }
            }
            items.forEach { item ->
                val label = item.label.trim()
                if (label.isEmpty()) return@forEach
                separate()
                withStyle(
                    SpanStyle(
                        color = if (item.isToday) LiveRed else foreground,
                        fontWeight = if (item.isToday) FontWeight.ExtraBold else FontWeight.Medium,
                    ),
                ) { append(label) }
            }
        }
    }
    // If every segment was skipped, no Text is emitted and the row holds only the pill when live.
    if (text.isEmpty()) return
    Text(
        text = text,
        modifier = modifier.basicMarquee(),
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * The tappable weekly summary banner.
 */
@Composable
fun WeeklyTicker(
    items: List<WeeklyTickerItemDto>,
    live: Boolean,
    onOpenOutlook: () -> Unit,
    onWatchLive: () -> Unit,
    modifier: Modifier = Modifier,
    messages: List<TickerMessageDto> = emptyList(),
    announcement: String? = null,
    onClick: () -> Unit = {},
) {
    // The banner disappears only when it is not live and has no rows, messages or announcement.
    // Lists holding only blank entries still pass here, and ScrollingLine then draws no text.
    if (!live && items.isEmpty() && messages.isEmpty() && announcement == null) return

    // Live tints the surface with red at 12% alpha; otherwise the primary colour is used at 10%.
    val containerColor = if (live) LiveRed.copy(alpha = 0.12f) else MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // An announcement takes priority over live, and live over the default outlook; for
                // example, live with announcement "X" calls onClick, not onWatchLive.
                when {
                    announcement != null -> onClick()
                    live -> onWatchLive()
                    else -> onOpenOutlook()
                }
            },
        shape = RoundedCornerShape(14.dp),
        color = containerColor,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The pill sits before the scrolling text only while live.
            if (live) LivePill()
            ScrollingLine(items, messages, announcement)
        }
    }
}

/**
 * Trims the string and accepts whatever parseColor accepts, such as "#RRGGBB" or "#AARRGGBB"; any
 * exception it throws yields the default colour.
 */
private fun parseTickerColour(colour: String, default: Color): Color =
    runCatching { Color(AndroidColor.parseColor(colour.trim())) }.getOrDefault(default)

// ---------------------------------------------------------------------------
// Current-day bulletin pruning
// ---------------------------------------------------------------------------

private val tickerTimeFormats: List<DateTimeFormatter> =
    listOf("h:mma", "h:mm a", "ha", "h a", "H:mm", "HH:mm")
        .map { pattern ->
            DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendPattern(pattern)
                .toFormatter(Locale.US)
        }

/**
 * Tries each format in list order and returns the first successful parse; null, blank or unmatched
 * text gives null. "7:30pm" matches "h:mma" case-insensitively as 19:30 using US AM/PM text, while
 * "18:00" fails the 12-hour patterns and falls through to "H:mm".
 */
private fun parseTickerTime(raw: String?): LocalTime? {
    if (raw == null) return null
    val text = raw.trim()
    if (text.isEmpty()) return null
    return tickerTimeFormats.firstNotNullOfOrNull { fmt ->
        runCatching { LocalTime.parse(text, fmt) }.getOrNull()
    }
}

/**
 * Drops bulletin rows for past days and for today's rows whose time has
 * already passed. Today's remaining rows (including those with no parseable
 * time) are marked [WeeklyTickerItemDto.isToday]; later days are not. Rows
 * without a parseable date are kept unchanged.
 */
fun pruneElapsedTickerItems(
    items: List<WeeklyTickerItemDto>,
    today: LocalDate,
    now: LocalTime,
): List<WeeklyTickerItemDto> {
    // Sized to the input, the most rows that can survive.
    val out = ArrayList<WeeklyTickerItemDto>(items.size)
    items.forEach { item ->
        val d = item.date?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        // A missing date, or one not in the ISO yyyy-MM-dd form that LocalDate.parse expects,
        // passes through with its isToday and isPast flags untouched.
        if (d == null) {
            out.add(item)
            return@forEach
        }
        when {
            // Rows for days before today are dropped.
            d.isBefore(today) -> Unit
            // Future rows have both flags cleared, replacing whatever values they arrived with.
            d.isAfter(today) -> out.add(item.copy(isToday = false, isPast = false))
            else -> {
                val serviceTime = parseTickerTime(item.time)
                // A row is kept while its time is at or after now. With now at 10:00, "10:00" and
                // "10:30am" stay and "9:45am" is dropped; a time that cannot be parsed keeps the
                // row all day.
                if (serviceTime == null || !serviceTime.isBefore(now)) {
                    out.add(item.copy(isToday = true, isPast = false))
                }
            }
        }
    }
    // Surviving rows keep their input order.
    return out
}
