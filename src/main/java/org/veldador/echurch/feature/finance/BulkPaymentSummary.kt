/*
 * Renders the footer of bulk payment entry: the view model's paying count and formatted total
 * beside a Save button bound to its submit. A wait notice appears below only while the view model
 * reports saving.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Paying count and total, the save action, and a notice while saving. */
@Composable
internal fun BulkPaymentSummary(viewModel: PaymentEntryViewModel2) {
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets this column take all the width the button leaves, which pushes the
            // button to the row's end.
            Column(Modifier.weight(1f)) {
                Text(
                    "${viewModel.payingCount} paying",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                )

                // %,.2f adds grouping separators and two decimals, so 1234.5 shows as 1,234.50 in
                // an English locale, after the currency prefix.
                Text(
                    "${viewModel.currency} ${"%,.2f".format(viewModel.payingTotal)}",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }

            // Disabled while a save is running and when payingCount is zero, so this button cannot
            // submit an empty batch or start a second save.
            Button(
                onClick = viewModel::submit,
                enabled = !viewModel.saving && viewModel.payingCount > 0,
            ) { Text(if (viewModel.saving) "Saving…" else "Save") }
        }

        if (viewModel.saving) {
            Spacer(Modifier.height(8.dp))
            Text(
                "Sending confirmations — this can take a moment for a large class. " +
                    "Please don't close the app.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
