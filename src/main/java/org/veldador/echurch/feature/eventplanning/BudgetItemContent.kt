/*
 * Renders one budget line as a BudgetRow, picking it from items by its lazy-list index.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.PlanningBudgetDto

class BudgetItemContent(private val items: List<PlanningBudgetDto>, private val vm: EventPlanningViewModel) {
    /**
     * index must lie within items; an out-of-range index throws from the list lookup.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) =
        BudgetRow(items[index], vm)
}
