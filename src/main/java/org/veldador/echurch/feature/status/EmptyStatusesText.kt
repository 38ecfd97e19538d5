/*
 * Placeholder text for a lazy list item, in the theme's muted variant color and small body style
 * with side and vertical padding, saying that posts appear here to be changed or removed.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.EmptyStatusesText() {
    Text(
        text = "Nothing posted yet. What you post appears here, where you can change or remove it.",
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}
