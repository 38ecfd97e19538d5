/*
 * Shows the fixed text Cancel; its RowScope receiver means it can only be called inside a row's
 * content.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label of the cancel button.
 */
@Composable
internal fun RowScope.CancelButton() {
    Text("Cancel")
}
