/*
 * Adds a fixed 96 dp blank item, leaving trailing room after the last row of a lazy list.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.BottomSpacerItem() {
    Spacer(Modifier.height(96.dp))
}
