/*
 * A small, muted line shown as a lazy list item, telling the user the list is being refreshed
 * after a change.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.UpdatingNoticeContent() {
    Text(
        "Updating the list after that change…",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}
