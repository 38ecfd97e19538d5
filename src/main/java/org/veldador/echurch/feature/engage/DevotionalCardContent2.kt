/*
 * Draws one devotional day's card contents as an extension on ColumnScope, so callers invoke it
 * inside their own Column and the pieces stack vertically. The today badge, date, scripture
 * reference, excerpt and counts row are each skipped when their flag or data is missing or blank.
 * Each spacer sits inside its part's branch, so a hidden part leaves no gap. Only the title is
 * always drawn.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.core.network.DevotionalDayDto

/** Card body for one devotional day: today badge, date, title, scripture reference, excerpt and counts row. */
class DevotionalCardContent2(
    private val dto: DevotionalDayDto,
    private val scheme: ColorScheme,
    private val today: Boolean,
    private val accent: Color,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val typography = MaterialTheme.typography
        // The badge and date share one row, and the badge's trailing spacer is inside the today
        // branch, so on other days the date starts flush left.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (today) {
                Text(
                    "TODAY",
                    modifier = Modifier.clip(CircleShape).background(accent).padding(horizontal = 8.dp, vertical = 3.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.9.sp,
                    style = typography.labelSmall,
                )
                Spacer(Modifier.width(8.dp))
            }
            // When prettyDay yields null, the date label is dropped and the row holds only the
            // badge, or nothing.
            prettyDay(dto.date)?.let {
                Text(
                    it.uppercase(),
                    color = scheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.7.sp,
                    style = typography.labelSmall,
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // The title falls back to a generic label when null, so the card never lacks a heading.
        Text(
            dto.title ?: "Devotional",
            color = scheme.onSurface,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.titleMedium,
        )
        dto.scriptureReference?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(3.dp))
            Text(it, color = accent, fontWeight = FontWeight.SemiBold, style = typography.labelMedium)
        }
        (dto.excerpt ?: dto.body)?.takeIf { it.isNotBlank() }?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                it,
                color = scheme.onSurfaceVariant,
                lineHeight = 21.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.bodyMedium,
            )
        }
        // The counts row appears only when at least one count is positive, and null reactions
        // count as zero.
        if (dto.commentCount > 0 || (dto.reactions?.total ?: 0) > 0) {
            Spacer(Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Zero counts become null and are never added, so no stray separator appears.
                // Reactions 1 and comments 3 give "1 reaction  ·  3 comments", and reactions 0
                // with comments 1 gives just "1 comment".
                val reactionCount = (dto.reactions?.total ?: 0).takeIf { it > 0 }
                val commentCount = dto.commentCount.takeIf { it > 0 }
                val meta = buildList {
                    reactionCount?.let { add("$it reaction${if (it == 1) "" else "s"}") }
                    commentCount?.let { add("$it comment${if (it == 1) "" else "s"}") }
                }.joinToString("  ·  ")
                Text(meta, color = scheme.onSurfaceVariant, style = typography.labelSmall)
            }
        }
    }
}
