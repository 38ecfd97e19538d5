/*
 * Supplies a fixed "Cancel" label as composable button content for a RowScope slot.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object CancelButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text("Cancel")
    }
}
