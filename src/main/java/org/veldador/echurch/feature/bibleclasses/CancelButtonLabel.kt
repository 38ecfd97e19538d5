/*
 * Composable label showing the fixed text Cancel.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CancelButtonLabel {
    @Composable
    internal operator fun invoke() {
        Text("Cancel")
    }
}
