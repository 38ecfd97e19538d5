/*
 * Builds the underline-formatting icon as a composable lambda. Its tint comes from the passed
 * scheme's onSurfaceVariant, matching the bold icon.
 */
package org.veldador.echurch.feature.notebook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatUnderlined
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal fun UnderlineIcon(scheme: ColorScheme): @Composable () -> Unit = {
    Icon(Icons.Filled.FormatUnderlined, contentDescription = "Underline", tint = scheme.onSurfaceVariant)
}
