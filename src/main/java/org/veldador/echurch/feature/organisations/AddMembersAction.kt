/*
 * Adds the given member uuids to organisation id through the view model's repository, then writes
 * the outcome back into view model state: on success the updated detail, a notice and closing the
 * dialog; on failure an error message.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

class AddMembersAction(
    private val vm: OrganisationsViewModel,
    private val id: Int,
    private val uuids: List<String>,
) {
    suspend operator fun invoke() {
        when (val result = vm.repo.addMembers(id, uuids)) {
            is Success -> {
                vm.applyDetail(result.data.data)
                vm.notice = vm.addedNotice(result.data)
                vm.addSaving = false
                // The add dialog may have closed or switched organisation while the call ran, so
                // it is only closed if it still targets this one.
                if (vm.addingTo == id) {
                    vm.closeAddMembers()
                }
            }
            is Failure -> {
                // The error goes inline to a still-open dialog, otherwise to the general notice.
                if (vm.addingTo == id) {
                    vm.addError = result.error.message
                } else {
                    vm.notice = result.error.message
                }
                vm.addSaving = false
            }
        }
    }
}
