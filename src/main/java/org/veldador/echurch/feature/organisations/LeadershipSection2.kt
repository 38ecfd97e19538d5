/*
 * Lazy-list item that shows an organisation's leadership card inside a padded box and wires the
 * card's role-selection callback to a shared state holder. When the card reports a role through
 * onRollSelected, that role is written into picking, so any composable reading that MutableState
 * sees the choice on recomposition. Member clicks pass straight through to the caller's handler.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrganisationDetailDto
import org.veldador.echurch.core.network.OrganisationLeadershipDto
import org.veldador.echurch.core.network.OrganisationMemberDto

private class LeadershipSection2(
    private val vm: OrganisationsViewModel,
    private val org: OrganisationDetailDto,
    private val leadership: OrganisationLeadershipDto,
    private val picking: MutableState<OfficeRole?>,
    private val onMemberClick: (OrganisationMemberDto) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        Box(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
            // Writing picking.value is the only effect a role selection has here.
            LeadershipCard(
                vm = vm,
                org = org,
                leadership = leadership,
                onRollSelected = { role: OfficeRole -> picking.value = role },
                onMemberClick = onMemberClick,
            )
        }
    }
}
