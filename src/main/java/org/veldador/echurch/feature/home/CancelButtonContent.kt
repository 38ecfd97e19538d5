package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Cancel button content: the text inside a TextButton.
 */
object CancelButtonContent {
    /**
     * Takes a RowScope so it fits where button row content is expected.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text("Cancel")
    }
}
