/*
 * Passes the dashboard's class leader, assistant, gender and name to the class leadership card,
 * and stores a tapped person's UUID in caller-owned state.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.DashboardData

@Composable
internal fun LazyItemScope.ClassLeadershipItem(
    data: DashboardData,
    detailUuid: MutableState<String?>,
) {
    // remember keeps one lambda across recompositions, bound to the detailUuid given at first
    // composition.
    val onOpenPerson = remember { { uuid: String -> detailUuid.value = uuid } }
    ClassLeadershipCard(
        classLeader = data.classLeader,
        classAssistant = data.classAssistant,
        classGender = data.classGender,
        className = data.className,
        onOpenPerson = onOpenPerson,
    )
}
