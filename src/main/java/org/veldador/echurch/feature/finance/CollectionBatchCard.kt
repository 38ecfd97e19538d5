/*
 * Shows one collection batch as a padded column. A top row spans the full width and puts the
 * source and date at the start and the status label at the far end. A muted summary line below
 * gives the entry count and the total.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.CollectionBatchDto

/** One collection batch with its current status. */
@Composable
internal fun CollectionBatchCard(dto: CollectionBatchDto) {
    Column(modifier = Modifier.padding(12.dp), horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // A null date leaves the source followed by a bare " · " separator.
            Text(
                dto.source + " · " + (dto.date ?: ""),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                dto.statusLabel,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary,
            )
        }
        // Only a count of exactly 1 reads "entry", so 0 and 3 read "entries". The total always
        // shows two decimals, so 12.5 becomes "GHS 12.50".
        Text(
            "${dto.count} entr${if (dto.count == 1) "y" else "ies"} · GHS ${"%.2f".format(dto.total)}",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
