/*
 * Supplies the members heading as a lazy-list item, passing it the organisation's current member
 * count and an Add action that opens the add-members sheet through the view model.
 */
package org.veldador.echurch.feature.organisations

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.OrganisationDetailDto

/**
 * The members section heading with its Add action.
 */
internal class MembersHeaderItem(
    private val org: OrganisationDetailDto,
    private val vm: OrganisationsViewModel,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val context = this
        val size = context.org.members.size
        val vm = context.vm
        val onAdd = {
            vm.openAddMembers()
        }
        MembersHeader(size, onAdd)
    }
}
