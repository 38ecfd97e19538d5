/*
 * Renders the add-task row, passing it the board's members and the view model.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.EventPlanningDto

class TaskRowsItem(private val board: EventPlanningDto, private val vm: EventPlanningViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) =
        AddTaskRow(board.members, vm)
}
