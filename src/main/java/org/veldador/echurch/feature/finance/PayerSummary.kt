/*
 * Renders a summary row for the collection in vm, with the payer count and the GHS total on the
 * left and a submit button on the right. The text and the button's enabled state are read from vm
 * every time the row composes.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun PayerSummary(vm: FinanceCollectionViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Adds the plural s for any count other than one, so 0 gives "0 payers" and 1 gives "1
            // payer".
            Text(
                "${vm.payerCount()} payer" + (if (vm.payerCount() == 1) "" else "s"),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // %.2f keeps two decimals, so a total of 12.5 shows as GHS 12.50.
            Text(
                "GHS " + "%.2f".format(vm.payingTotal()),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        Button(
            onClick = vm::submit,
            enabled = !vm.submitting && vm.payerCount() > 0,
            shape = RoundedCornerShape(14.dp),
        ) {
            Text(if (vm.submitting) "Submitting\u2026" else "Submit for approval")
        }
    }
}
