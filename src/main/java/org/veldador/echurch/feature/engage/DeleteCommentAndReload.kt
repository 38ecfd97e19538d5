package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/** Runs [DeleteCommentAction] for [id], then reloads the engagement data or reports the error. */
internal class DeleteCommentAndReload(
    private val vm: EngageDetailViewModel,
    private val type: String,
    private val uuid: String,
    private val id: Int,
) {
    suspend operator fun invoke() {
        // The reload runs only after a successful delete; a failure keeps the current data on
        // screen and shows the error message.
        when (val result = safeApiCall { DeleteCommentAction(vm, id)() }) {
            is Success -> vm.load(type, uuid, true)
            is Failure -> vm.setError(result.error.message)
        }
    }
}
