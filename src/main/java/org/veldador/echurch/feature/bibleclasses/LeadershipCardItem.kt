/*
 * Shows a class's leadership card as a list item followed by a 4dp gap, and routes the card's pick
 * callback into shared state holding the chosen role.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BibleClassLeadershipDto

/**
 * LeadershipCard receives two role callbacks: the third argument records a role as the one being
 * picked, and onMemberClick is passed through unchanged.
 */
@Composable
private fun LazyItemScope.LeadershipCardItem(
    vm: BibleClassViewModel,
    leadership: BibleClassLeadershipDto,
    picking: MutableState<org.veldador.echurch.feature.bibleclasses.LeadershipRole?>,
    onMemberClick: (org.veldador.echurch.feature.bibleclasses.LeadershipRole) -> kotlin.Unit,
) {
    LeadershipCard(vm, leadership, { pickMember(picking, it) }, onMemberClick)
    Spacer(Modifier.height(4.dp))
}

private fun pickMember(
    picking: MutableState<org.veldador.echurch.feature.bibleclasses.LeadershipRole?>,
    role: org.veldador.echurch.feature.bibleclasses.LeadershipRole,
) {
    // Any composable that reads picking recomposes with this role once it is written into the
    // state.
    picking.value = role
}
