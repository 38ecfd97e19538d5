/*
 * Function object that calls openAddMembers on the held view model each time it is invoked.
 */
package org.veldador.echurch.feature.organisations

private class OpenAddMembersReference(private val receiver: OrganisationsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.openAddMembers()
    }
}
