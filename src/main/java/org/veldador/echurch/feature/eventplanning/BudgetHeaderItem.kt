/*
 * Renders the Budget section heading, with the board's estimated and actual totals formatted
 * through money() as its subtitle.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.EventPlanningDto

class BudgetHeaderItem(private val board: EventPlanningDto) {
    @Composable
    operator fun invoke(scope: LazyItemScope) =
        SectionTitle("Budget", "Est ${board.totals.estimated.money()}  ·  Act ${board.totals.actual.money()}")
}
