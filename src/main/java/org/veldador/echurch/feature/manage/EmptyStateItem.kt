/*
 * Renders a full-width surface with 12dp rounded corners, tinted with the theme's error container
 * colour at 60% opacity. Each string in the given list appears inside it as its own line of text.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class EmptyStateItem(private val empty: List<String>) {
    @Composable
    fun LazyItemScope.Item() {
        val containerShape = RoundedCornerShape(12.dp)

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = containerShape,
            color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.6f),
        ) {
            Column {
                // An empty list still draws the tinted surface, only with no text in it.
                empty.forEach { line -> Text(line) }
            }
        }
    }
}
