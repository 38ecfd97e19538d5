/*
 * Content for one lazy-list item chosen by index: the entry at that index is cast to a volunteer
 * and drawn by VolunteerRow with the shared view model.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import org.veldador.echurch.core.network.PlanningVolunteerDto

class VolunteerRowItemContent(
    private val items: List<*>,
    private val vmInlined: EventPlanningViewModel,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val v = items[index] as PlanningVolunteerDto
        VolunteerRow(v, vmInlined)
    }
}
