/*
 * Renders the events page and the date, URL and label helpers behind it. EventsScreen re-runs the
 * view model's load on every resume, then stacks a slide carousel (or a gradient title card when
 * there are no slides) over one of four states: spinner, error text, empty message or a lazy list
 * of event cards. Detail, planning and weekly-outlook overlays are drawn on top, each shown only
 * while its own view-model field is non-null. The date helpers all rest on parseWhen, except
 * prettyWhen and untilLabel, which accept only offset timestamps.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.activity.DisplayCase
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.designsystem.GradientCard
import org.veldador.echurch.core.network.EventDto
import org.veldador.echurch.core.network.SlideDto
import org.veldador.echurch.feature.eventplanning.EventPlanningScreen
import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookScreen
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** RSVP status codes and their display labels. */
private val RSVP_OPTIONS = listOf(
    "going" to "Going",
    "maybe" to "Maybe",
    "not_going" to "Can't go"
)

/**
 * A 56dp date chip showing the month over the day of an ISO start; falls back
 * to a calendar glyph if the date won't parse.
 */
@Composable
internal fun DateChip(
    text: String,
    isPast: Boolean,
    modifier: Modifier = Modifier
) {
    // chipParts returns null when the text won't parse through parseWhen, and that null picks the
    // calendar-glyph branch below.
    val colors = MaterialTheme.colorScheme
    val parts = text.chipParts()
    // Past events get the plain surface colour; upcoming ones get primary at 12% alpha, so the two
    // kinds look different in a mixed list.
    val background = if (isPast) colors.surface else colors.primary.copy(alpha = 0.12f)
    // The end padding comes before size, so the 12dp gap lies outside the 56dp tile; clip and
    // background come after size and cover only the tile, never the gap.
    Box(
        modifier
            .then(if (isPast) Modifier else Modifier.padding(end = 12.dp))
            .size(width = 56.dp, height = 56.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        // Null parts means the start was missing or unparseable, so no month or day can be shown.
        if (parts == null) {
            Icon(
                Icons.Default.DateRange,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colors.primary
            )
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = parts.first,
                    color = colors.primary,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.6.sp,
                    style = MaterialTheme.typography.labelSmall
                )
                Text(
                    text = parts.second,
                    color = colors.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/** Centered icon, title and message shown when there is nothing to list. */
@Composable
private fun EmptyState(
    icon: ImageVector,
    title: String,
    message: String
) {
    val colors = MaterialTheme.colorScheme
    // fillMaxSize takes whatever space the parent gives; EventsScreen wraps this in a weighted box
    // so it fills the area below the hero.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = colors.primary.copy(alpha = 0.5f)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                title,
                color = colors.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(4.dp))
            Text(
                message,
                color = colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * A tappable `glass` card for one event, with its cover resolved against
 * [origin].
 */
@Composable
internal fun EventCard(dto: EventDto, origin: String, onClick: () -> Unit) {
    // A null coverImage stays null through absoluteUrl, which returns null for a null receiver.
    val coverUrl = dto.coverImage.absoluteUrl(origin)
    GlassCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        // This two-argument call can't resolve to this function, which has no default for onClick,
        // so it goes to a separate EventCard overload that takes the resolved URL.
        EventCard(dto, coverUrl)
    }
}

/**
 * Full-screen event detail: hero cover, title, when/where, and the full
 * description.
 */
@Composable
private fun EventDetail(
    dto: EventDto,
    origin: String,
    rsvpError: String?,
    onRsvp: (String) -> Unit,
    onClose: () -> Unit,
    onOpenPlanning: () -> Unit
) {
    Surface(
        Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // Arguments are positional, and onOpenPlanning comes before onClose; both are () -> Unit,
        // so reordering the callee's parameters would silently swap the two actions.
        EventDetailScreenContent(dto, origin, rsvpError, onRsvp, onOpenPlanning, onClose)
    }
}

/**
 * The slide carousel at the top of the page; a gradient title card when there
 * are no slides.
 */
@Composable
private fun EventsHero(
    list: List<SlideDto>,
    sectionLabel: String,
    showingPast: Boolean
) {
    val colors = MaterialTheme.colorScheme
    // With no slides the function returns early, so the pager state below is never created on this
    // path.
    if (list.isEmpty()) {
        GradientCard(
            colors = listOf(colors.primary, colors.tertiary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            EventHeaderContent(sectionLabel, showingPast)
        }
        return
    }
    // pageCount is a lambda that reads list.size, so a change in the slide count changes the
    // pager's page count.
    val pager = rememberPagerState(pageCount = { list.size })
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(16.dp)
            .clip(RoundedCornerShape(20.dp))
    ) {
        HorizontalPager(
            state = pager,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            SlidePageContent(page, list)
        }
        // Page indicator dots.
        if (list.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // Only the current page's dot is 8dp and opaque; every other dot is 6dp at half
                // alpha. With three slides on page 1, dot 1 is large and dots 0 and 2 are small.
                repeat(list.size) { i ->
                    val active = i == pager.currentPage
                    Box(
                        Modifier
                            .size(if (active) 8.dp else 6.dp)
                            .clip(CircleShape)
                            .background(if (active) Color.White else Color.White.copy(alpha = 0.5f))
                    )
                }
            }
        }
    }
}

/**
 * The events page: a hero carousel over the event list, with the event detail,
 * event planning and weekly-outlook views layered on top.
 */
@Composable
fun EventsScreen(viewModel: EventsViewModel = hiltViewModel()) {
    val origin = viewModel.origin
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the effect restarts only if the owner changes.
    LaunchedEffect(lifecycleOwner) {
        // repeatOnLifecycle cancels the block when the screen drops below RESUMED and runs it
        // again on the next resume, so load() is called on every return to the screen.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { viewModel.load() }
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The hero is drawn in every state, above whichever of the four list states applies.
            EventsHero(viewModel.slides, viewModel.sectionLabel, viewModel.showingPast)
            // Loading / error / empty.
            if (viewModel.loading && viewModel.events.isEmpty()) {
                // The checks run in order: loading beats error, and both apply only while the list
                // is empty, so a reload or a failed refresh keeps the existing cards on screen.
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else if (viewModel.error != null && viewModel.events.isEmpty()) {
                // Reached only when not loading with no events; any error that arrives while
                // events exist is not shown by this branch.
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        viewModel.error!!,
                        color = MaterialTheme.colorScheme.error
                    )
                }
            } else if (viewModel.events.isEmpty()) {
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    EmptyState(
                        icon = Icons.Default.DateRange,
                        title = "No upcoming events",
                        message = "New events will appear here \u2014 check back soon."
                    )
                }
            } else {
                // The weight gives the list all the height left under the hero, so it scrolls
                // within that area.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(top = 12.dp, bottom = 96.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // No key is given, so items are identified by their position in
                    // viewModel.events.
                    items(viewModel.events) { event ->
                        // Whole card opens the detail.
                        EventCard(event, origin) { viewModel.open(event) }
                    }
                }
            }
        }
        // Event detail, over the list.
        val selected = viewModel.selected
        // The overlays are independent checks, so detail and planning can both be present; closing
        // planning leaves the detail visible while selected stays non-null.
        if (selected != null) {
            EventDetail(
                dto = selected,
                origin = origin,
                rsvpError = viewModel.rsvpError,
                onRsvp = viewModel::rsvp,
                onClose = viewModel::close,
                onOpenPlanning = viewModel::openPlanning
            )
        }
        // Event planning, over the event detail.
        val planningEventId = viewModel.planningEventId
        // Planning is driven only by the id, not by selected, so it opens for whichever event id
        // the view model sets.
        if (planningEventId != null) {
            EventPlanningScreen(
                planningEventId,
                viewModel::closePlanning
            )
        }
        // The weekly-outlook viewer — over everything, like the planner.
        val outlookRequest = viewModel.outlookRequest
        if (outlookRequest != null) {
            // A blank request still opens the viewer but passes null as its second argument; any
            // other string is passed as it is.
            WeeklyOutlookScreen(
                viewModel::closeOutlook,
                if (outlookRequest.isBlank()) null else outlookRequest
            )
        }
    }
}

/** The "happening now" chip, with an until-date label when the start parses. */
@Composable
internal fun HappeningNowChip(startsAt: String) {
    // weekdayLine serves only as a parse check here: the until label is attempted only when
    // parseWhen accepts the start.
    val day = startsAt.weekdayLine()
    val until = if (day != null) {
        // untilLabel accepts only offset timestamps, so a start with no offset passes the check
        // above but yields null and the bare label.
        runCatching { startsAt.untilLabel() }.getOrNull()
    } else {
        null
    }
    Surface(shape = RoundedCornerShape(6.dp), color = MaterialTheme.colorScheme.primary) {
        // A null until gives the bare label. Otherwise the date is appended, e.g. "HAPPENING NOW  ·
        // UNTIL 7 MAR".
        Text(
            if (until != null) "HAPPENING NOW  \u00b7  UNTIL $until" else "HAPPENING NOW",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.8.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/** A small icon + line of secondary text. No-op for a blank line. */
@Composable
internal fun IconLine(
    icon: ImageVector,
    text: String?,
    style: androidx.compose.ui.text.TextStyle
) {
    // Null, empty or whitespace-only text emits nothing, so the row takes no space.
    if (text.isNullOrBlank()) {
        return
    }
    val colors = MaterialTheme.colorScheme
    Row(Modifier.padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colors.primary
        )
        Spacer(Modifier.width(8.dp))
        Text(text, color = colors.onSurfaceVariant, style = style)
    }
}

/**
 * One RSVP option — solid primary when selected, a faint outlined tile when
 * not.
 */
@Composable
internal fun RowScope.RsvpOption(
    label: String,
    icon: ImageVector,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    // weight(1f, fill = true) gives each option in the row an equal share of the width.
    Surface(
        onClick = onClick,
        modifier = Modifier.weight(1f, fill = true),
        shape = RoundedCornerShape(14.dp),
        color = if (selected) colors.primary else colors.surfaceVariant.copy(alpha = 0.4f),
        border = (if (selected) null else BorderStroke(1.dp, colors.outlineVariant))
    ) {
        // The trailing () invokes the value SelectableLabelContent returns; its arguments go in
        // the order selected, colors, icon, label.
        SelectableLabelContent(selected, colors, icon, label)()
    }
}

/** A relative path → an absolute URL on [base]; absolute URLs pass through. */
fun String?.absoluteUrl(base: String): String? {
    if (this == null) {
        return null
    }
    // Any text starting with "http" (so https too) passes through unchanged. Otherwise trailing
    // slashes are trimmed from base and the path is appended with no separator, so a relative path
    // needs its own leading slash: base "x/" and path "/a.jpg" give "x/a.jpg".
    return if (startsWith("http")) this else base.trimEnd('/') + this
}

/**
 * Returns the title, or "Event" when it is null. Only outlook items whose kind is "activity" (any
 * case) go through DisplayCase.casedInline, and a null from it keeps the plain title.
 */
internal fun cardTitle(dto: EventDto): String {
    val base = dto.title ?: "Event"
    if (dto.isOutlook && dto.kind.equals("activity", ignoreCase = true)) {
        val cased = DisplayCase.casedInline(base)
        if (cased != null) {
            return cased
        }
    }
    return base
}

/**
 * The month is the short English name upper-cased and the day has no zero padding: day 7 of March
 * gives ("MAR", "7").
 */
private fun String.chipParts(): Pair<String, String>? {
    val time = parseWhen(this) ?: return null
    val month = time.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase()
    val day = time.dayOfMonth.toString()
    return Pair(month, day)
}

/**
 * A backend start timestamp → a LocalDateTime (ISO-8601 with or without an
 * offset, or a bare date prefix). Null / unparseable → null.
 */
fun parseWhen(text: String?): LocalDateTime? {
    // Null, empty and whitespace-only input all return null before any parsing.
    val value = text?.trim()?.ifEmpty { null } ?: return null
    // Each runCatching holds a non-local return, so the first format that parses ends the function
    // and a failure falls through to the next try. An offset timestamp keeps its own wall-clock
    // time, because toLocalDateTime drops the offset without converting it.
    runCatching {
        return OffsetDateTime.parse(value).toLocalDateTime()
    }
    runCatching {
        return LocalDateTime.parse(value)
    }
    runCatching {
        // Covers a date and time separated by a space instead of 'T'.
        return LocalDateTime.parse(value.replace(' ', 'T'))
    }
    // The last try reads just the first ten characters as a date at midnight, so a date-only
    // value, or a date followed by text no earlier format accepts, becomes a midnight start.
    return runCatching { LocalDate.parse(value.take(10)).atStartOfDay() }.getOrNull()
}

/**
 * A backend date-time string → a friendly date + time in the form
 * "EEE, d MMM yyyy · h:mm a"; the raw text if it won't parse.
 */
internal fun prettyWhen(text: String?): String? {
    // Unlike parseWhen, this accepts only offset timestamps and does not trim; any other non-blank
    // text comes back unchanged.
    if (text.isNullOrBlank()) {
        return null
    }
    return runCatching {
        OffsetDateTime
            .parse(text)
            .format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy \u00b7 h:mm a", Locale.ENGLISH))
    }.getOrNull() ?: text
}

/** RSVP status code → a friendly label ("going" → "Going"). */
internal fun rsvpLabel(status: String) =
    RSVP_OPTIONS.firstOrNull { it.first == status }?.second ?: status

/** ISO start → a short upper-cased "d MMM" label; null if blank or unparseable. */
private fun String?.untilLabel(): String? {
    if (isNullOrBlank()) {
        return null
    }
    // Only offset timestamps format; anything else becomes null.
    return runCatching {
        OffsetDateTime.parse(this)
            .format(DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH))
            .uppercase()
    }.getOrNull()
}

/**
 * ISO start → "TUESDAY - 6:00 PM" (a midnight start omits the time).
 */
internal fun String.weekdayLine(): String? {
    val time = parseWhen(this) ?: return null
    val day = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH).uppercase()
    // An exact midnight gives the weekday alone, and that includes every date-only value, since
    // parseWhen places those at midnight. 18:00 on a Tuesday gives "TUESDAY - 6:00 PM".
    return if (time.hour == 0 && time.minute == 0) {
        day
    } else { "$day - ${time.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH))}" }
}

/** Outlook item kind → its tag label. */
internal fun outlookTag(kind: String?): String {
    // The kind is lower-cased before matching, so "Service" and "SERVICE" both give "Divine
    // Service"; a null kind and any unlisted kind fall back to "Weekly Outlook".
    val lower = kind?.lowercase()
    if (lower == null) {
        return "Weekly Outlook"
    }
    return when (lower) {
        "activity" -> "Weekly Outlook"
        "service" -> "Divine Service"
        "notice", "announcement" -> "Notice"
        else -> "Weekly Outlook"
    }
}
