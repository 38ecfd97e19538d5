/*
 * Adapts a plain composable into a BoxScope lambda, so it can fill a slot that expects BoxScope
 * content.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

private fun PullToRefreshContent(
    content: @Composable () -> Unit,
): @Composable BoxScope.() -> Unit = {
    content()
}
