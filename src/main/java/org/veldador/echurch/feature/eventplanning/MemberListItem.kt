/*
 * Renders the dropdown row for the member at a given index, called from a lazy list's item
 * builder; clicking it reports that member to onSelect, then closes the menu.
 */
package org.veldador.echurch.feature.eventplanning

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.PlanningMemberDto

internal class MemberListItem(
    private val items: List<PlanningMemberDto>,
    private val onSelect: (PlanningMemberDto?) -> Unit,
    private val open: MutableState<Boolean>,
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val member = items[index]
        // A blank name falls back to "Member " followed by the id.
        DropdownMenuItem(
            text = { Text(if (member.name.isBlank()) "Member " + member.id else member.name) },
            onClick = { onSelect(member); open.value = false },
        )
    }
}
