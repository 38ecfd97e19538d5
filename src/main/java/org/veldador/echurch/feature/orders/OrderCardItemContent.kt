/*
 * Renders the order at a given list index as a card, with a click handler for that order.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.OrderSummaryDto

class OrderCardItemContent(
    val items: List<OrderSummaryDto>,
    val vm: OrdersViewModel,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

        val dto = items[index]

        // Keyed on the order and the view model, so recomposition reuses the same handler until
        // either one changes.
        val onClick = remember(dto, vm) { OrderRowClick(dto, vm) }

        OrderCard(dto, onClick)
    }
}
