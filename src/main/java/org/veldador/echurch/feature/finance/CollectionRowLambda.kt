/*
 * Holds collection batches so that a lazy list item can draw MineRow for one index.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.CollectionBatchDto

internal class CollectionRowLambda(
    private val items: List<CollectionBatchDto>,
) {
    /**
     * An index outside items throws from the list lookup.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = MineRow(items[index])
}
