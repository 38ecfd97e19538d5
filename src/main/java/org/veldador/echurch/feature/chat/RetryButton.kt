/*
 * Shows a text button labelled "Retry" that calls onClick when tapped.
 */
package org.veldador.echurch.feature.chat

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun RetryButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text("Retry")
    }
}
