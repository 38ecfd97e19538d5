/*
 * Fills a button row with the fixed label Cancel and nothing else.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonContent() {
    Text("Cancel")
}
