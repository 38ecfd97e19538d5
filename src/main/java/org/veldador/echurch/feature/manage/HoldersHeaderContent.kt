/*
 * A small, muted status line drawn as one lazy-list item; the LazyItemScope receiver means it can
 * only be called from inside a list item block.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Checking who currently holds access…" */
object HoldersHeaderContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            "Checking who currently holds access…",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
