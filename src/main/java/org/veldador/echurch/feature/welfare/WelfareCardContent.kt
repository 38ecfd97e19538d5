/*
 * Lays out one welfare item as a padded column. A header row shows the title and a status chip.
 * Below it come optional lines for category, requested amount and creation date, and each line
 * appears only when its field is non-null.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.WelfareItemDto

@Composable
internal fun WelfareCardContent(i: WelfareItemDto) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title all the width the chip leaves over, which keeps the chip
            // at the row's end.
            Text(
                i.title,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // The status falls back from statusLabel to the raw status and then to a dash, so the
            // chip always receives text.
            StatusChip(i.statusLabel ?: i.status ?: "—")
        }
        i.categoryLabel?.let {
            // The spacer sits inside let, so a missing field adds no gap.
            Spacer(Modifier.height(4.dp))
            Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
        }
        i.amountRequested?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                "Requested: " + money(it),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // take(10) keeps at most the first ten characters of the timestamp, and shorter strings
        // pass through whole. No spacer comes before this line.
        i.createdAt?.let { created ->
            Text(
                created.take(10),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
