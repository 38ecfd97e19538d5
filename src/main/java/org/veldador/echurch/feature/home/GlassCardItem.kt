/*
 * Draws a full-width GlassCard with empty content. It can be called only from a lazy list item's
 * scope.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard

@Composable
internal fun LazyItemScope.GlassCardItem() {
    GlassCard(
        modifier = Modifier.fillMaxWidth(),
        content = {
        }
    )
}
