/*
 * Renders one candidate row of a lazy list by index, deriving whether it is already in the role
 * and enabled from the selection, the saving flag and the cap.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.OrganisationCandidateDto

private class CandidateRowItem(
    private val items: List<OrganisationCandidateDto>,
    private val selected: Map<String, *>,
    private val vm: OrganisationsViewModel,
    private val atCap: Boolean,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        // The index must be within items, or the lookup throws.
        val candidate = items[index]
        val isSelected = candidate.memberUuid in selected
        val alreadyInRole = candidate.inOrganisation || isSelected
        // Every row is disabled while saving. At the cap only ticked rows stay enabled, so with
        // atCap true an unticked row cannot be ticked but a ticked one can still be unticked.
        val enabled = !vm.addSaving && (isSelected || !atCap)
        // Toggle handler remembered per view model and candidate.
        val toggle = remember(vm, candidate) { ToggleCandidateHandler(vm, candidate) }
        CandidateRow(
            candidate,
            alreadyInRole,
            enabled,
            toggle,
        )
    }
}
