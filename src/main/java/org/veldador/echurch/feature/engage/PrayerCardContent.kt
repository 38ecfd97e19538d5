/*
 * Builds the inside of one prayer card. It has a header row with the poster's name and a status
 * pill, an optional body, and an action row with a Pray button beside the prayed count. All text
 * comes from the given PrayerDto, and the button passes the item and view model to
 * PrayClickHandler.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PrayerDto

fun PrayerCardContent(dto: PrayerDto, vm: PrayerViewModel): @Composable ColumnScope.() -> Unit {
    return {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null displayName shows as "A member", so the header is never blank.
            Text(text = dto.displayName ?: "A member", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.Bold)
            // statusLabel is shown when present; otherwise the raw status is shown.
            Pill(dto.statusLabel ?: dto.status)
        }
        // Without a body, both its 6dp spacer and its text are skipped, leaving only the 8dp gap
        // above the action row.
        dto.body?.let {
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Every tap calls vm.pray with this item's id (none without one).
            TextButton(onClick = { PrayClickHandler(dto, vm).handleClick() }) {
                Text("Pray")
            }
            Spacer(modifier = Modifier.size(10.dp))
            // prayedCount is printed as is, so 3 gives "3 prayed" and 1 gives "1 prayed".
            Text(text = "${dto.prayedCount} prayed", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        }
    }
}
