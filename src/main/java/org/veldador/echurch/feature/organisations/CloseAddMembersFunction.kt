/*
 * A function object that calls the view model's closeAddMembers each time it is invoked.
 */
package org.veldador.echurch.feature.organisations

class CloseAddMembersFunction(private val vm: OrganisationsViewModel) : () -> Unit {
    override fun invoke() {
        vm.closeAddMembers()
    }
}
