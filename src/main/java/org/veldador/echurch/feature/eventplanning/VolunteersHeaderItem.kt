/*
 * Renders the Volunteers heading, with the number of volunteers on the board as its subtitle.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.EventPlanningDto

class VolunteersHeaderItem(private val board: EventPlanningDto) {
    @Composable
    operator fun invoke(scope: LazyItemScope) =
        SectionTitle("Volunteers", "${board.volunteers.size}")
}
