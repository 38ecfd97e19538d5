/*
 * Runs one save of access edits through the managers repository and reports the outcome through
 * fields on the view model, ending by clearing the saving flag.
 */
package org.veldador.echurch.feature.manage

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ManagerGrantRequest
import org.veldador.echurch.core.network.ManagerUpdateRequest
import org.veldador.echurch.core.network.Success

/**
 * Applies access edits: an existing manager is updated, otherwise the selected member
 * is granted access. On success returns to the list.
 */
class SaveAccessJob(
    private val vm: ManagerViewModel,
    private val areas: List<String>,
    private val caps: List<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val editingId = this.vm.editingUserId
        val newId = this.vm.editingMemberId
        // The update branch is checked first, so with editingUserId 7 and editingMemberId 9 user 7
        // is updated and 9 is ignored.
        val result =
            when {
                editingId != null -> this.vm.repo.update(editingId, ManagerUpdateRequest(areas, caps))
                newId != null -> this.vm.repo.grant(ManagerGrantRequest(newId, areas, caps))
                else -> null
            }
        when (result) {
            is Success -> {
                this.vm.notice = result.data?.message
                this.vm.pane = ManageMode.List
                this.vm.afterWrite()
            }
            is Failure -> this.vm.error = this.vm.writeFailed("Saving access", result.error)
            // With neither id set, no request is made and this message becomes the error.
            null -> this.vm.error = "Nobody selected."
        }
        // Cleared only after the outcome is handled, so the flag stays set while the request is in
        // flight.
        this.vm.saving = false
    }
}
