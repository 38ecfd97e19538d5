/*
 * Shows "Sending…" while sending is true, otherwise "Send wish".
 */
package org.veldador.echurch.feature.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun SendWishButtonLabel(sending: Boolean) {
    Text(if (sending) "Sending…" else "Send wish")
}
