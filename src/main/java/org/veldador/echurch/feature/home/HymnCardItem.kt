/*
 * Renders one hymn as a lazy-list item by passing the stored HymnDto to HymnCard, ignoring the
 * item scope.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.HymnDto

internal class HymnCardItem(
    private val hymn: HymnDto,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        HymnCard(hymn)
    }
}
