/*
 * Lays out one transaction as a row with a weighted left column (source name, date, reference) and
 * a right-aligned column (formatted amount and a StatusPill for the payment status). Compose
 * measures the unweighted right column first and gives the left column the remaining width, so
 * long names and references are cut with an ellipsis instead of pushing the amount off the row.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.TransactionDto

@Composable
fun TransactionCardContent(txn: TransactionDto) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier.weight(1f)
        ) {
            // Falls back to the generic label when there is no source name.
            Text(
                txn.source?.name ?: "Contribution",
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The date string is shown as received, without parsing or formatting.
            txn.transactionDate?.let {
                Text(
                    it, style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1
                )
            }
            // Blank references are dropped as well as null ones, so no empty line is left under
            // the date.
            txn.reference?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            // The pattern adds grouping separators and two decimals using the default locale; for
            // example, currency USD with amount 1234.5 gives "USD 1,234.50" in an English locale.
            Text(
                "${txn.currency} ${"%,.2f".format(txn.amount)}",
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(6.dp))
            StatusPill(txn.paymentStatus)
        }
    }
}
