/*
 * Adds one lazy-list item telling the reader this week's outlook has no content yet, shown in
 * muted body text.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

internal fun LazyListScope.EmptyOutlook() {
    item {
        Text(
            text = "Nothing has been added to this week's outlook yet.",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
