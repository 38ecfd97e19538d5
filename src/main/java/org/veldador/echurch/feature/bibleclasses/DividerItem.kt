/*
 * Draws a 40 dp box clipped to a circle and filled with the theme's error container colour, with a
 * 20 dp icon from B0_2.b() centred inside and tinted with the matching on-error-container colour.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import b5.B0_2

object DividerItem {
    @Composable
    internal operator fun invoke() {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.errorContainer),
            contentAlignment = Alignment.Center,
        ) {
            // The null content description leaves this icon without a spoken label for
            // accessibility services.
            Icon(
                B0_2.b(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onErrorContainer,
            )
        }
    }
}
