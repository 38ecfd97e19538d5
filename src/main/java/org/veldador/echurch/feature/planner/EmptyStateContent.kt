/*
 * Supplies the placeholder item a lazy list shows when it has no rows: one small, muted "Nothing
 * here" label.
 */
package org.veldador.echurch.feature.planner

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Its LazyItemScope receiver lets it be passed directly as a lazy list item's content.
 */
internal val EmptyStateContent: @Composable LazyItemScope.() -> Unit = {
        val textStyle = MaterialTheme.typography.bodySmall
        val color = MaterialTheme.colorScheme.onSurfaceVariant

        Text(
            text = "Nothing here",
            modifier = Modifier.padding(start = 4.dp, bottom = 4.dp),
            color = color,
            style = textStyle,
        )
}
