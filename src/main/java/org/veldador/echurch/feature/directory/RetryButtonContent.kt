/*
 * Supplies a plain "Retry" label for use as button content.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RetryButtonContent {
    @Composable
    fun Content() {
        Text("Retry")
    }
}
