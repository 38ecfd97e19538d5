/*
 * Holds the Dismiss label as reusable RowScope content for text buttons.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val DismissButtonContent: @Composable RowScope.() -> Unit = {
    Text("Dismiss")
}
