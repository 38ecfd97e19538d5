package org.veldador.echurch.feature.planner

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.PlannerTaskDto

/** One task card; tapping it opens the task in the detail view. */
@Composable
internal fun LazyItemScope.PlannerTaskRow(
    items: List<PlannerTaskDto>,
    index: Int,
    vm: PlannerViewModel,
    detailTask: MutableState<PlannerTaskDto?>,
) {
    // The index must lie within items, or this throws.
    val task = items[index]
    // Captures this task, so the tap opens this row's own task.
    TaskCard(task, vm, { detailTask.value = task })
}
