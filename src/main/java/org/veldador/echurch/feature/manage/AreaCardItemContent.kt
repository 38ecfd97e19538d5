/*
 * Lazy-list item content that renders the area at the given index as an area card, together with
 * the view model.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import org.veldador.echurch.core.network.ManagerAreaDto

internal class AreaCardItemContent(
    val items: List<ManagerAreaDto>,
    val vm: ManagerViewModel
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // This throws if the index is outside items, so the list's item count must equal
        // items.size.
        val dto = items.get(index = index)
       ManagerComponents.AreaCard(
           vm,
           dto
       )
    }
}
