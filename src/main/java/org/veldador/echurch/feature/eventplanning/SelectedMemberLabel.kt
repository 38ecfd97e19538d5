/*
 * Row-slot content showing the selected member's name, or noneLabel when there is nothing to show;
 * the RowScope argument is unused.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.PlanningMemberDto
import s0.V3
import s0.W3_2

internal class SelectedMemberLabel(
    private val selected: PlanningMemberDto?,
    private val noneLabel: String,
) : (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val s = selected
        // A null selection, a null name and a blank name all fall back to noneLabel.
        val label = (s?.name ?: noneLabel).takeIf { !it.isBlank() } ?: noneLabel
        Text(
            text = label,
            style = (W3_2.a.current as V3).m,
        )
    }
}
