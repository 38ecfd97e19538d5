/*
 * Renders one pending batch as a card with a bold heading line, a muted summary line, and a button
 * that hands the batch reference to the view model's open.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ApprovalBatchDto

@Composable
fun ApprovalBatchCard(dto: ApprovalBatchDto, vm: ApprovalViewModel) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null date shows as an empty string, so the heading then ends at the separator: a
        // source of Offering gives "Offering · ".
        Text(
            text = "${dto.source} · ${dto.date ?: ""}",
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.SemiBold,
        )
        // Only a count of exactly 1 gets "entry", so 0 reads "0 entries". The total is formatted
        // to two decimals, so 12.5 becomes "GHS 12.50".
        Text(
            text = "By ${dto.submittedBy} · ${dto.count} entr${if (dto.count == 1) "y" else "ies"} · GHS ${
                "%.2f".format(
                    dto.total
                )
            }",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(8.dp))
        OutlinedButton(onClick = { vm.open(dto.ref) }) { Text("Open / review") }
    }
}
