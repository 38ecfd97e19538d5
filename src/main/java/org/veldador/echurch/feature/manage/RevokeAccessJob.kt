package org.veldador.echurch.feature.manage

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/** Removes a user's access; goes back to the list if that user was being edited. */
class RevokeAccessJob(private val vm: ManagerViewModel, private val userId: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = vm.repo.revoke(userId)) {
            is Success -> {
                vm.notice = result.data?.message
                // The pane changes only when the revoked user is the one open for editing;
                // otherwise the current pane stays.
                if (vm.editingUserId == userId) vm.pane = ManageMode.List
                vm.afterWrite()
            }
            is Failure -> vm.error = vm.writeFailed("Revoking access", result.error)
        }
    }
}
