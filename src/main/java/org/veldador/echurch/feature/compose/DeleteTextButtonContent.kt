/*
 * Draws a "Delete" label in the scheme's error color as a button's row content; PostCardContent
 * uses it for its delete button.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class DeleteTextButtonContent(private val scheme: ColorScheme) {
    @Composable
    fun invoke(scope: RowScope) {
        Text("Delete", color = scheme.error)
    }
}
