/*
 * Forwards a no-argument call to the view model's closeAddMembers.
 */
package org.veldador.echurch.feature.organisations

class CloseAddMembersAction(private val vm: OrganisationsViewModel) : () -> Unit {
    override fun invoke() {
        vm.closeAddMembers()
    }
}
