/*
 * Supplies the Dismiss label as a reusable RowScope button slot.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val DismissButtonContent: @Composable RowScope.() -> Unit = {
    Text("Dismiss")
}
