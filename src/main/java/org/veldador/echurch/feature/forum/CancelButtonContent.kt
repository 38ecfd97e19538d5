/*
 * Button body that shows a plain Cancel label for RowScope button slots.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
