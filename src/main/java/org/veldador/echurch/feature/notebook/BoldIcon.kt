/*
 * Builds the bold-formatting icon as a composable lambda. Its tint comes from the passed scheme's
 * onSurfaceVariant rather than a theme lookup inside.
 */
package org.veldador.echurch.feature.notebook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatBold
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal fun BoldIcon(scheme: ColorScheme): @Composable () -> Unit = {
    Icon(Icons.Filled.FormatBold, contentDescription = "Bold", tint = scheme.onSurfaceVariant)
}
