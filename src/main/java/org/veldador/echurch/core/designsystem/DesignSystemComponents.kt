/*
 * Shared Compose building blocks: a pill label, a centered placeholder screen, a metric card, a
 * section heading, and a plain function that formats elapsed time. KpiCard is the only one that
 * builds on others. It wraps its content in GlassCard and hands its trend string to the private
 * TrendArrow. Colors and text styles come from MaterialTheme, so they follow the active theme,
 * except the two fixed trend tints. relativeTime uses no Compose state, so it can be called
 * outside composition.
 */
package org.veldador.echurch.core.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun Badge(text: String, modifier: Modifier = Modifier) {
    // The color scheme is read once so that the background and the text use a matching container
    // and on-container pair.
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(colors.secondaryContainer)
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(text = text, color = colors.onSecondaryContainer, style = MaterialTheme.typography.labelSmall)
    }
}

@Composable
fun ComingSoon(feature: String) {
    // Filling the whole space lets the column sit centered in whatever area the parent gives.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = feature, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            Text(
                text = "Coming in the next milestone.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
fun KpiCard(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    trend: String? = null,
    icon: ImageVector? = null,
    tint: Color = MaterialTheme.colorScheme.primary,
) {
    GlassCard(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no icon, nothing is reserved, so the label starts at the row's start edge.
            if (icon != null) {
                Icon(icon, contentDescription = null, tint = tint)
            }
            Column {
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(value, color = MaterialTheme.colorScheme.onSurface)
                    // Any non-null trend draws an icon, not only "up" or "down". Other strings get
                    // the neutral marker.
                    if (trend != null) TrendArrow(trend)
                }
                if (subtitle != null) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    Text(
        title,
        modifier = modifier.padding(top = 8.dp, bottom = 6.dp),
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.titleMedium,
    )
}

/** Shows a green up arrow for "up", a red down arrow for "down" and a neutral marker otherwise. */
@Composable
private fun TrendArrow(direction: String) {
    // The match is exact and case-sensitive, so "Up" falls to the else branch. The raw string is
    // also used as the content description.
    when (direction) {
        "up" -> Icon(
            Icons.Filled.ArrowUpward,
            contentDescription = direction,
            modifier = Modifier.padding(start = 6.dp),
            tint = Color(0xFF10B981)
        )
        "down" -> Icon(
            Icons.Filled.ArrowDownward,
            contentDescription = direction,
            modifier = Modifier.padding(start = 6.dp),
            tint = Color(0xFFEF4444)
        )
        else -> Icon(
            Icons.Default.Remove,
            contentDescription = direction,
            modifier = Modifier.padding(start = 6.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Formats [createdMillis] as a compact relative-time label
 * ("just now" / "X min ago" / "X h ago" / "X d ago").
 */
fun relativeTime(createdMillis: Long, nowMillis: Long = System.currentTimeMillis()): String {
    // The difference is truncated to whole seconds. Negative gaps (a created time in the future)
    // are clamped to 0 and show as "just now".
    val diffSec = ((nowMillis - createdMillis) / 1_000).coerceAtLeast(0)
    // Integer division rounds down. For example, a gap of 7,500,000 ms gives 7500 s, which is
    // under 86,400, so 7500 / 3600 = 2 and the result is "2 h ago".
    return when {
        diffSec < 60 -> "just now"
        diffSec < 3600 -> "${diffSec / 60} min ago"
        diffSec < 86_400 -> "${diffSec / 3600} h ago"
        else -> "${diffSec / 86_400} d ago"
    }
}
