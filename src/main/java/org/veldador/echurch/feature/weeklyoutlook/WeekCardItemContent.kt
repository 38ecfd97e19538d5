/*
 * Renders one week card per list index, with a click action for that summary.
 */
package org.veldador.echurch.feature.weeklyoutlook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto

internal class WeekCardItemContent(
    private val items: List<WeeklyOutlookSummaryDto>,
    private val vm: WeeklyOutlookViewModel,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The action is remembered against item and vm, so it is rebuilt only when one of them
        // changes.
        val onClick = remember(item, vm) { OpenSummaryAction(item, vm) }
        WeekCard(item, onClick)
    }
}
