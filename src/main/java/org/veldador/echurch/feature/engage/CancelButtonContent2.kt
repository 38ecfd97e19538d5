/*
 * Draws the fixed text "Cancel" as content inside a RowScope receiver.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CancelButtonContent2() {
    Text("Cancel")
}
