/*
 * Row content for a button that shows only the label OK.
 */
package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.OkButtonContent() {
    Text("OK")
}
