/*
 * Draws a fixed label that fills the row's width and aligns to the start edge. As a RowScope
 * extension, it can only be invoked inside Row-scoped content.
 */
package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

class OutlinedButtonText(private val text: String) {
    @Composable
    operator fun RowScope.invoke() {
        Text(text, Modifier.fillMaxWidth(), textAlign = TextAlign.Start)
    }
}
