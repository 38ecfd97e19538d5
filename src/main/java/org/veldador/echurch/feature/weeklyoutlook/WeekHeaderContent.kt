/*
 * Draws a week's summary row: a calendar icon beside a column holding the week title, an optional
 * italic theme and a line of counts, with fallbacks so sparse summaries still render.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto

@Composable
fun WeekHeaderContent(dto: WeeklyOutlookSummaryDto) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.CalendarMonth, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text column the row's remaining width after the icon and spacer.
        Column(modifier = Modifier.weight(1f)) {
            // The title falls back from weekLabel to title, then to the literal Week when both are
            // null.
            Text(
                text = dto.weekLabel ?: dto.title ?: "Week",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // A null or blank theme drops both the theme text and its spacer.
            dto.theme?.takeIf { it.isNotBlank() }?.let { theme ->
                Spacer(Modifier.height(2.dp))
                Text(
                    text = theme,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(Modifier.height(4.dp))
            val parts = buildList {
                add("${dto.activitiesCount} activities")
                // Services appear only for a positive count, while activities and notices always
                // show; counts of 3, 0 and 2 give "3 activities · 2 notices".
                if (dto.servicesCount > 0) add("${dto.servicesCount} services")
                add("${dto.announcementsCount} notices")
            }
            Text(
                text = parts.joinToString(" · "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
