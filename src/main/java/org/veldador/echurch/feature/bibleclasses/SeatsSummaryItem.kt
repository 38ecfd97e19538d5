package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * List item showing the seats summary for the loaded classes.
 */
@Composable
internal fun LazyItemScope.SeatsSummaryItem(vm: BibleClassViewModel) {
    // Passes the whole vm.items list as the view model currently holds it.
    SeatsSummary(vm.items)
}
