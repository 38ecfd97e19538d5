/*
 * Forwards a no-argument call to the view model's addSelectedMembers.
 */
package org.veldador.echurch.feature.organisations

class AddSelectedMembersAction(private val vm: OrganisationsViewModel) : () -> Unit {
    override fun invoke() {
        vm.addSelectedMembers()
    }
}
