/*
 * Draws a muted, small-print lazy-list item saying there are no managers yet and pointing to the
 * member search below to appoint one.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

object EmptyManagersContent {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Text(
            text = "No managers yet. Search for a member below to appoint one.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
