/*
 * A bold, primary-coloured heading in label size, drawn as one lazy-list item; the LazyItemScope
 * receiver means it is only called inside an item block.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The "CURRENT MANAGERS" section header. */
object CurrentManagersHeader {
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            "CURRENT MANAGERS",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
        )
    }
}
