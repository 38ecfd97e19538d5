/*
 * Lays out an event in the caller's column: the bold title, a 4dp gap, then a schedule line and a
 * location line, each drawn by IconText with a leading icon.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PublicEventDto

class EventCardContent(
    private val event: PublicEventDto,
    private val styles: ColorScheme,
) {
    @Composable
    operator fun invoke(glassCard: ColumnScope) {

        // A null title falls back to "Event". The title and spacer always render; each icon line
        // draws nothing without its text.
        Text(event.title ?: "Event", color = styles.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)

        Spacer(Modifier.height(4f.dp))

        // The raw startsAt value goes through prettyWhen, and its result is what the schedule line
        // shows.
        IconText(Icons.Filled.Schedule, prettyWhen(event.startsAt))

        // The location is handed to IconText unchanged, with no blank check here.
        IconText(Icons.Filled.LocationOn, event.location)
    }

}
