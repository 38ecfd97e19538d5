/*
 * Supplies a fixed text label for a button, whose content slot expects this RowScope receiver.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Retry" button label. */
object RetryButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Retry")
    }
}
