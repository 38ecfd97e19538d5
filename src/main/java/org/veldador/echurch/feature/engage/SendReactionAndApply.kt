/*
 * Sends one reaction for a content item and stores the returned reaction list, or the error
 * message, in the view model.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/** Sends a reaction, applies the updated reactions, then clears the sending flag. */
internal class SendReactionAndApply(
    private val vm: EngageDetailViewModel,
    private val type: String,
    private val uuid: String,
    private val reaction: String,
) {
    suspend operator fun invoke() {
        when (val result = safeApiCall { SendReactionRequest(vm, type, uuid, reaction)() }) {
            is Success -> {
                vm.setReactions(result.data.data)
                vm.setError(null)
            }
            is Failure -> vm.setError(result.error.message)
        }
        // Runs after both outcomes, so the sending flag is cleared whether the request succeeded
        // or failed.
        vm.setSending(false)
    }
}
