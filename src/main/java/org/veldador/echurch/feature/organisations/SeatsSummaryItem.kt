/*
 * Shows a lazy list item with the seats summary built from the view model's current items.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SeatsSummaryItem(vm: OrganisationsViewModel) {
    SeatsSummary(vm.items)
}
