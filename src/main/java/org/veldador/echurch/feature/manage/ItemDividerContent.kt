/*
 * Wraps AreaHintContent in a tinted, full-width panel that sits as one item of a lazy list.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-width surface with rounded corners (12 percent), tinted with the scheme's
 * primary container colour at 55% alpha.
 */
object ItemDividerContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The Int overload takes a percent of the panel's shorter side, so a panel 50dp tall gets
        // corners of 6dp.
        val shape = RoundedCornerShape(12)
        // Copying with alpha 0.55 keeps the container hue but lets the list background show
        // through.
        Surface(
            modifier = Modifier.fillMaxWidth(1.0F),
            shape = shape,
            color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.55F),
            content = { AreaHintContent() },
        )
    }
}
