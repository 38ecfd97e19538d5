/*
 * Renders one row of the organisation's member list by index, and routes removal through a
 * confirmation state instead of removing at once.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.OrganisationMemberDto

/** Item content for the organisation's member list. */
internal class MemberListItem(
    private val items: List<OrganisationMemberDto>,
    private val canMembers: Boolean,
    private val vm: OrganisationsViewModel,
    private val onMemberClick: (OrganisationMemberDto) -> Unit,
    private val confirmRemove: MutableState<OrganisationMemberDto?>,
) {
    @Composable
    operator fun invoke(index: Int) {
        val dto = items[index]
        // removing is true only for the row whose uuid equals vm.removing; the remove action just
        // stores the member in confirmRemove for a later confirmation.
        OrganisationComposables.MemberRow(
            member = dto,
            canRemove = canMembers,
            removing = vm.removing == dto.uuid,
            onRemove = { confirmRemove.value = dto },
            onClick = { onMemberClick(dto) },
        )
    }
}
