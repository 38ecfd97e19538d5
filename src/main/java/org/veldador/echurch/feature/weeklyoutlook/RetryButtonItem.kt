/*
 * Outlined button labelled Retry that passes each click to the caller's callback.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RetryButton(onRetry: () -> Unit) {
    OutlinedButton(onClick = onRetry) { Text("Retry") }
}
