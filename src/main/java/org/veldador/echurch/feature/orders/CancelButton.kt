/*
 * Draws an outlined Cancel button; what each click does is left to the caller.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun CancelButton(onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        Text("Cancel")
    }
}
