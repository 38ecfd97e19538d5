package org.veldador.echurch.feature.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Send button label; shows an ellipsis while a message is being sent.
@Composable
internal fun RowScope.SendButtonLabel(vm: OrdersViewModel) {
    // Label returns to "Send" once sendingMessage turns false.
    Text(if (vm.sendingMessage) "…" else "Send")
}
