/*
 * Renders only the Cancel label; as a RowScope extension it can be called only inside row content.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
fun RowScope.CancelButton() {
    Text("Cancel")
}
