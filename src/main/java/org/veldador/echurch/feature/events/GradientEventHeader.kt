/*
 * Renders the event title in white headlineSmall, or "Event" when the title is null. If prettyWhen
 * returns a non-null string for startsAt, a second line follows with that string in white at 90%
 * opacity.
 */
package org.veldador.echurch.feature.events

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.EventDto

// Title + a single formatted date/time.
@Composable
private fun ColumnScope.GradientEventHeader(event: EventDto) {
    Text(
        event.title ?: "Event",
        style = MaterialTheme.typography.headlineSmall,
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
    )
    val meta = prettyWhen(event.startsAt)
    // The 6dp spacer sits inside this check, so a missing date leaves no gap under the title.
    if (meta != null) {
        Spacer(Modifier.height(6.dp))
        Text(meta, style = MaterialTheme.typography.bodyMedium, color = Color.White.copy(alpha = 0.9f))
    }
}
