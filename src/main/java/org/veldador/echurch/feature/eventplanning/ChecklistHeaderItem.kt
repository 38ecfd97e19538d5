/*
 * Renders the Checklist heading with a count of finished tasks, so 2 done out of 5 tasks shows
 * "2/5 done".
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.EventPlanningDto

class ChecklistHeaderItem(private val board: EventPlanningDto) {
    /**
     * An empty task list shows "0/0 done".
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) =
        SectionTitle("Checklist", "${board.tasks.count { it.isDone }}/${board.tasks.size} done")
}
