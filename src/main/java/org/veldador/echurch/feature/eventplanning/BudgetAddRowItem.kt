/*
 * Wraps AddBudgetRow, bound to one view model, as a lazy-list item renderer.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class BudgetAddRowItem(private val vm: EventPlanningViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = AddBudgetRow(vm)
}
