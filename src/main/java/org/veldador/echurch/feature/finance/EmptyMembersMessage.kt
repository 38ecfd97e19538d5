/*
 * Shows a muted one-line notice, styled as small body text, in a lazy list item when the chosen
 * class has no active members.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
internal fun LazyItemScope.EmptyMembersMessage() {
    Text(
        text = "That class has no active members.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}
