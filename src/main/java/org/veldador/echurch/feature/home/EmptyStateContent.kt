/*
 * Emits one muted placeholder sentence into the enclosing column. As an object it holds no state,
 * so every call draws the same text.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object EmptyStateContent {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = "Nothing here yet.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
