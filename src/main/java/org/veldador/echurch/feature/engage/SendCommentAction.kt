/*
 * Sends one comment, then on success reloads the item silently and calls onDone, or on failure
 * reports the error.
 */
package org.veldador.echurch.feature.engage

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class SendCommentAction(private val viewModel: EngageDetailViewModel, private val type: String, private val uuid: String, private val onDone: () -> Unit, private val body: String, private val parentId: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // AddCommentAction runs inside safeApiCall, so a thrown exception arrives here as a
        // Failure.
        when (val result = safeApiCall { AddCommentAction(viewModel, type, uuid, body, parentId)() }) {
            is Success -> {
                // The reload runs before onDone, so the caller's callback sees the refreshed
                // state.
                viewModel.load(type, uuid, silent = true)
                onDone()
            }

            is Failure -> viewModel.setError(result.error.message)
        }
        // Runs after either branch, so the sending flag is cleared on success and on failure.
        viewModel.setSending(false)
    }
}
