/*
 * Draws one event entry inside a caller's Column, so it can only be called from a Column's
 * content. When a cover URL is given, it shows a cropped 156dp image with a darkening gradient and
 * the date chip pinned to its bottom-left corner, then a 12dp gap. Without a cover, the chip moves
 * into the text row, to the left of the body. The body column takes the remaining width and stacks
 * three things: either a happening-now chip or a when/outlook line, then a title of at most two
 * lines, then an optional location line and an optional RSVP badge.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.veldador.echurch.core.designsystem.Badge
import org.veldador.echurch.core.network.EventDto

// The Events list card body: an optional 156dp cover header with a bottom-left
// date chip, then the body (when line, title, location, then the row badges).
@Composable
internal fun ColumnScope.EventCard(event: EventDto, cover: String?) {
    // Only the cover argument decides which layout is used; passing null moves the date chip out
    // of the image and into the text row below.
    if (cover != null) {
        // The 14dp rounded clip applies to the image and the scrim alike, because both are
        // children of this clipped Box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(156.dp)
                .clip(RoundedCornerShape(14.dp)),
        ) {
            // ContentScale.Crop fills the whole 156dp box and cuts off overflow instead of
            // letterboxing. A null contentDescription makes accessibility services skip the image.
            AsyncImage(
                model = cover,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // From 45% of the height down, this scrim darkens the cover so the chip, drawn on its
            // solid surface background (isPast = true), sits on a dark area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0.45f to Color.Transparent,
                            // Black at 55% at the foot.
                            1f to Color.Black.copy(alpha = 0.55f),
                        ),
                    ),
            )
            // A missing start time reaches DateChip as an empty string through orEmpty(). Drawn
            // after the scrim, the chip sits above it in the Box. Padding applied after align
            // insets it 12dp from the corner.
            DateChip(
                event.startsAt.orEmpty(),
                isPast = true,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(12.dp),
            )
        }
        // This spacer exists only in the cover layout and separates the image header from the text
        // row.
        Spacer(Modifier.height(12.dp))
    }

    Row(modifier = Modifier.fillMaxWidth()) {
        // Without a cover the date chip sits beside the text instead.
        if (cover == null) {
            // The chip gets isPast = false here but isPast = true over the cover, so the flag
            // differs between the two placements.
            DateChip(event.startsAt.orEmpty(), isPast = false)
        }
        // weight(1f) gives the column all the row width left after the chip, or the full width
        // when there is no chip.
        Column(modifier = Modifier.weight(1f)) {
            // An ongoing event shows this chip instead of the weekday/outlook line, never both. A
            // missing endsAt is passed as an empty string.
            if (event.isHappeningNow) {
                HappeningNowChip(event.endsAt.orEmpty())
                Spacer(Modifier.height(3.dp))
            } else {
                // takeIf turns false into null, so outlookTag runs only for outlook events. For
                // example, isOutlook = false gives outlook = null and no badge.
                val outlook = event.isOutlook.takeIf { it }?.let { outlookTag(event.kind) }
                // The safe call yields null when startsAt is missing.
                val whenLine = event.startsAt?.weekdayLine()
                // The row and its 4dp spacer are emitted only when at least one part exists, so an
                // event with neither leaves no empty gap above the title.
                if (whenLine != null || outlook != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (whenLine != null) {
                            Text(
                                whenLine.uppercase(),
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = 0.8.sp,
                            )
                        }
                        if (outlook != null) {
                            // The 8dp gap is added only between two items, so a lone badge starts
                            // flush with the column.
                            if (whenLine != null) {
                                Spacer(Modifier.width(8.dp))
                            }
                            Badge(outlook)
                        }
                    }
                    Spacer(Modifier.height(4.dp))
                }
            }
            // The title is always shown, and text longer than two lines is cut with an ellipsis.
            Text(
                cardTitle(event),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // A null or blank location skips both the spacer and the icon line.
            event.location?.takeIf { it.isNotBlank() }?.let {
                Spacer(Modifier.height(5.dp))
                IconLine(Icons.Outlined.LocationOn, it, MaterialTheme.typography.bodySmall)
            }
            event.rsvpResponse?.let { response ->
                Spacer(Modifier.height(8.dp))
                // If rsvpLabel returned "Going", the badge would read "You're going".
                Badge("You're ${rsvpLabel(response).lowercase()}")
            }
        }
    }
}
