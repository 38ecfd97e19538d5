/*
 * Composable button content that shows the fixed label "Later", callable only inside a RowScope.
 */
package org.veldador.echurch.feature.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.LaterButtonContent() {
    Text("Later")
}
