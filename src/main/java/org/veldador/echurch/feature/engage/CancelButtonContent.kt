/*
 * Supplies the fixed "Cancel" label for a button's row content slot.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CancelButtonContent() {
    Text("Cancel")
}
