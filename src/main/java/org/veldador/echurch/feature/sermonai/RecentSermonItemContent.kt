/*
 * Renders one lazy-list row by looking up the item at the given index. It builds that item's open
 * and ask-delete actions and passes them to RecentCard.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.SermonAiItemDto

private class RecentSermonItemContent(
    private val items: List<SermonAiItemDto>,
    private val viewModel: SermonAiViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val item = items[p2]
        // Both remember calls are keyed on the view model and the item, so the actions are rebuilt
        // only when either one changes.
        val open = remember(viewModel, item) { SermonAiOpenResultAction(viewModel, item) }
        val ask = remember(viewModel, item) { SermonAiAskDeleteAction(viewModel, item) }
        RecentCard(item, open, ask)
    }
}
