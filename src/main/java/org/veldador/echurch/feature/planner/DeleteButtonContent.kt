/*
 * Button body lambda showing a "Delete" label drawn in the current Material theme's error color.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val DeleteButtonContent: @Composable RowScope.() -> Unit = {
    Text("Delete", color = MaterialTheme.colorScheme.error)
}
