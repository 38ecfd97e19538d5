/*
 * Shows a row-weighted button that calls place on the view model when tapped.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Button that places the order request. */
@Composable
internal fun RowScope.PlaceRequestButton(vm: OrdersViewModel) {
    Button(onClick = PlaceOrderReference(vm), modifier = Modifier.weight(1f)) {
        // The label switches to Sending… while the view model's placing flag is true.
        Text(if (vm.placing) "Sending…" else "Place request")
    }
}
