/*
 * Draws the body of a notifications card inside a caller's column: a header row, then either an
 * empty-state line or at most ten notification rows with dividers between them. Each row pairs an
 * unread dot with a title, an optional body and an optional timestamp. The list is rendered in the
 * order given, with no sorting or filtering. Nothing is remembered between compositions, so a new
 * items list simply redraws the card.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import org.veldador.echurch.core.network.NotificationDto
import org.veldador.echurch.core.network.notificationTitle

/** GlassCard body: header "Notifications" + list of up to ten notifications. */
class NotificationsCard(private val items: List<NotificationDto>) {

    /**
     * Content is emitted into the caller's ColumnScope, so every child stacks vertically in that
     * column.
     */
    @Composable
    operator fun invoke(glassScope: ColumnScope) = with(glassScope) {
            // The 20dp icon is centred against the title text.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Notifications, null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Notifications",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // This gap sits between the header and the list or empty message in both cases.
            Spacer(Modifier.height(8.dp))
            // An empty list shows only the caught-up message, with no dividers or rows.
            if (items.isEmpty()) {
                Text(
                    text = "You're all caught up.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else {
                // take(10) caps the rows. For example, 25 items give 10 rows and 9 dividers, since
                // the index > 0 check puts dividers only between rows.
                items.take(10).forEachIndexed { index, n ->
                    if (index > 0) HorizontalDivider(Modifier.padding(vertical = 4.dp))
                    // Top alignment keeps the dot level with the first text line when the body
                    // wraps.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Unread marker dot
                        Box(
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(
                                    color = if (n.readAt == null) MaterialTheme.colorScheme.primary else Color.Transparent,
                                ),
                        )
                        // A read notification's dot is transparent but still takes its 8dp, so
                        // every title starts at the same x position.
                        Spacer(Modifier.width(12.dp))
                        // weight(1f) lets the text column fill the width left after the dot and
                        // spacer, so long text wraps instead of pushing the row wider.
                        Column(modifier = Modifier.weight(1f)) {
                            // The title comes from both title and body, so the body may shape the
                            // heading even when it is also shown below.
                            Text(
                                text = notificationTitle(n.title, n.body),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // A null body adds no line. A present body is cut to two lines with an
                            // ellipsis.
                            n.body?.let { body ->
                                Text(
                                    text = body,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // When notifTime returns null for createdAt, the timestamp line is
                            // omitted.
                            HomeComposables.notifTime(n.createdAt)?.let { time ->
                                Text(
                                    text = time,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
            }
    }
}
