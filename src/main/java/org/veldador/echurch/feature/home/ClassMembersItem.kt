package org.veldador.echurch.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.DashboardData

/**
 * Dashboard list item showing the class members card; a member click opens its detail,
 * "see all" opens the class roll placeholder section.
 */
@Composable
fun ClassMembersItem(
    data: DashboardData,
    detailUuid: MutableState<String?>,
    placeholderSection: MutableState<String?>
) = ClassMembersCard(
    classMembers = data.classMates,
    onMemberClick = { uuid -> detailUuid.value = uuid },
    onSeeAll = { placeholderSection.value = "Class Roll" }
)
