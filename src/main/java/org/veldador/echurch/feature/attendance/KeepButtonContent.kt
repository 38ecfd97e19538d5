/*
 * Renders the fixed text Keep as content of a row-scoped button.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.KeepButtonContent() {
    Text("Keep")
}
