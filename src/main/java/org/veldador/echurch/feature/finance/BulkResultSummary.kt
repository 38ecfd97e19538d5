/*
 * Shows a posted batch's count and formatted total, and shows the batch reference with a hint on
 * quoting it only when the result carries one.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BulkResultDto

/** Summary of a posted batch, including the shared batch reference. */
@Composable
fun BulkResultSummary(dto: BulkResultDto) {
    Column {
        // The %,.2f pattern groups thousands and keeps two decimals, so a GHS total of 1234.5
        // renders as GHS 1,234.50 under the default locale.
        Text("${dto.count} transaction(s) totalling ${dto.currency} ${"%,.2f".format(dto.total)}.")
        Spacer(Modifier.height(8.dp))
        // Copied to a local so the null check can smart-cast; a null reference leaves only the
        // count line and the spacer.
        val batchReference = dto.batchReference
        if (batchReference != null) {
            Text(
                "Reference: " + batchReference,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                "Quote this reference to find the whole batch in the ledger.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
