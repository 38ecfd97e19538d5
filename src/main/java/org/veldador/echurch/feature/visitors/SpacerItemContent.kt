/*
 * Lazy list item that draws only a blank 72 dp tall spacer with no content.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerItemContent : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Height alone is set, so width stays zero.
        Spacer(Modifier.height(72.dp))
    }
}
