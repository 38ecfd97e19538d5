/*
 * Renders one lazy-list item as a WelfareCard whose onOpen calls vm.openDetail for that item.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.WelfareItemDto

@Composable
internal fun LazyItemScope.WelfareItemsContent(item: WelfareItemDto, vm: WelfareListViewModel) {
    // remember is keyed on vm and item, so the same lambda survives recompositions until either of
    // them changes.
    WelfareCard(
        item = item,
        onOpen = remember(vm, item) {
            { vm.openDetail(item) }
        },
    )
}
