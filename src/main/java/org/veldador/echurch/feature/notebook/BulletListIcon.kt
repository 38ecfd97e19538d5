package org.veldador.echurch.feature.notebook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material3.ColorScheme

@Composable
internal fun BulletListIcon(
    scheme: ColorScheme,
) {
    // The tint is `scheme.onSurfaceVariant`, and `contentDescription` is the label accessibility services read
    // aloud.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.FormatListBulleted,
        contentDescription = "Bullet list",
        tint = scheme.onSurfaceVariant,
    )
}
