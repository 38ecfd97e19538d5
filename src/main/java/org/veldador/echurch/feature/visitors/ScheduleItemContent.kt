/*
 * Lazy list item content that draws a ScheduleCard for the entry at a given index.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.VisitorScheduleDto

internal class ScheduleItemContent(
    private val items: List<Any>,
    private val vm: VisitorScheduleViewModel,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Each entry must be a VisitorScheduleDto; any other type throws ClassCastException.
        ScheduleCard(vm, items[index] as VisitorScheduleDto)
    }
}
