/*
 * Renders the payment method picker: a caption above a horizontally scrolling row of filter chips,
 * one per payment method in the form. A chip shows as selected when its value equals the view
 * model's method, and tapping it stores that value there, so the choice lives in that one shared
 * field.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BulkFormDto

@Composable
internal fun LazyItemScope.PaymentMethodContent(form: BulkFormDto?, vm: PaymentEntryViewModel2) {
    Column {
        Text(
            "How it was paid",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(Modifier.height(6.dp))
        // Horizontal scrolling keeps every chip reachable on a narrow screen, since a Row lays out
        // on one line.
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            (form?.paymentMethods ?: emptyList()).forEach { m ->
                FilterChip(
                    selected = vm.method == m.value,
                    onClick = { vm.method = m.value },
                    label = { Text(m.label) },
                )
            }
        }
    }
}
