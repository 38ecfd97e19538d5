package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Content slot of the directory's pull-to-refresh box: draws [content] inside it.
 */
@Composable
fun BoxScope.PullToRefreshContent(content: @Composable () -> Unit) {
    // Drawn with no wrapper, so layout comes only from the enclosing box.
    content()
}
