/*
 * Renders one lazy-list row holding a small muted note saying the data shown was saved on the
 * phone and will update after reconnecting.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object OfflineNoticeItem {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            text = "Last saved on this phone — reconnect to bring it up to date.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
