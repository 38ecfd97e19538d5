package org.veldador.echurch.feature.notebook

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import s0.P_2

@Composable
private fun BulletListIcon(
    scheme: P_2,
) {
    // The tint is `scheme.s`, and `contentDescription` is the label accessibility services read
    // aloud.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.FormatListBulleted,
        contentDescription = "Bullet list",
        tint = scheme.s,
    )
}
