/*
 * Renders the status ring as a lazy-list item. It passes through the stored status list and the
 * open callback, and supplies isStatusSeen as the ring's isSelected predicate, leaving the meaning
 * of its two Int arguments to StatusRing.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.StatusDto
import org.veldador.echurch.feature.status.StatusRing

internal class StatusRingItem(
    private val statuses: List<StatusDto>,
    private val onOpenStatus: (StatusDto) -> Unit,
    private val isStatusSeen: (Int, Int) -> Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        StatusRing(
            statuses = statuses,
            onOpen = onOpenStatus,
            isSelected = isStatusSeen,
        )
    }
}
