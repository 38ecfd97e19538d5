/*
 * Renders one orderable item in its expanded form: a text column with the name, an optional
 * category and the formatted unit price beside a quantity stepper, then an optional scrolling row
 * of variant chips. All state comes from the view model keyed by id: quantity from qtyOf and the
 * chosen variant from variantSel. Taps go back through dec, inc and selectVariant with that same
 * id.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrderableItemDto

/** Expanded order item: name, category, unit price, quantity stepper and variant chips. */
@Composable
internal fun OrderItemContent(item: OrderableItemDto, vm: OrdersViewModel, id: String) {
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives this column the row's leftover width, which keeps the stepper at
            // the right edge.
            Column(Modifier.weight(1f)) {
                Text(item.name ?: "Item", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight(500))
                // A null category leaves out the line entirely rather than showing a placeholder.
                item.category?.let {
                    Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
                }
                // Unit price for one item.
                Text(
                    money(vm.currency, vm.unitPriceOf(item)),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The same id feeds qtyOf, dec and inc, so the shown count and its updates refer to
            // one entry.
            QtyStepper(
                qty = vm.qtyOf(id),
                onDec = { vm.dec(id) },
                onInc = { vm.inc(id) },
            )
        }
        // Both checks must hold, so a flagged item with an empty variant list shows no chip row.
        if (item.hasVariants && item.variants.isNotEmpty()) {
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item.variants.forEach { option ->
                    val isSelected = vm.variantSel[id] == option.id
                    // Tapping an option whose id is null does nothing.
                    FilterChip(
                        selected = isSelected,
                        onClick = { option.id?.let { vm.selectVariant(id, it) } },
                        label = { Text(option.name ?: "Option") },
                    )
                }
            }
        }
    }
}
