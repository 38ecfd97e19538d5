/*
 * Builds the orders screen as a top bar over a full-size box. The box's content is chosen by the
 * view model's current pane: the List, New or Detail pane.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun OrdersScreen(vm: OrdersViewModel, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        OrdersTopBar(vm, onBack)
        Box(Modifier.fillMaxSize()) {
            when (vm.pane) {
                OrderScreen.List -> ListPane(vm)
                OrderScreen.New -> NewPane(vm)
                OrderScreen.Detail -> DetailPane(vm)
            }
        }
    }
}
