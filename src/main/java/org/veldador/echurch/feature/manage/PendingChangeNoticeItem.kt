/*
 * Shows a fixed warning, inside a lazy list item, that the list may still lag behind the user's
 * latest appointment.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Pending change notice item.
 */
@Composable
internal fun LazyItemScope.PendingChangeNoticeItem() {
    val t = MaterialTheme.typography
    val c = MaterialTheme.colorScheme
    // Small label text in the theme's error color sets the notice apart as a warning.
    Text("This list has not caught up with your last change yet, so somebody you just appointed may still be offered here. Appointing them again would replace what you gave them.", style = t.labelSmall, color = c.error)
}
