/*
 * Draws a "Delete" label in the scheme's error color inside a button row, showing the same text
 * and color as DeleteTextButtonContent.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class DeleteTextButtonLabel(private val scheme: ColorScheme) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(
            text = "Delete",
            color = scheme.error,
        )
    }
}
