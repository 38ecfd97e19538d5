/*
 * Draws a fixed "Cancel" text, called like a composable function through its invoke operator.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CancelButtonLabel {
    @Composable
    operator fun invoke() {
        Text(
            text = "Cancel",
        )
    }
}
