/*
 * Sends the form as an update when editingUuid is set and as a create otherwise, then records
 * either a success message or an offline-aware submit error.
 */
package org.veldador.echurch.feature.directory

import org.veldador.echurch.core.network.MemberFormRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

// Coroutine launched by MemberFormViewModel to save the member
internal suspend fun MemberFormViewModel.saveMember(request: MemberFormRequest) {
    val uuid = editingUuid
    val result = if (uuid != null) repo.update(uuid, request)
    else repo.create(request)
    when (result) {
        is Success -> {
            savedOnce = true
            savedMessage = result.data.message ?: "Saved."
        }
        is Failure -> submitError = offlineAware(
            result.error,
            "You appear to be offline. Nothing was sent — a member can only be saved with a connection.",
        )
    }
    // saving is cleared after both outcomes, so the form can submit again.
    saving = false
}
