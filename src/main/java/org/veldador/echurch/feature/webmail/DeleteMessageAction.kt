/*
 * Deletes a message on the server, and only on success removes it from the shown page, re-caches
 * that page and closes the reader; on failure the error text goes to messageError instead.
 */
package org.veldador.echurch.feature.webmail

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WmMessage
import org.veldador.echurch.core.network.WmSummary

/** Deletes the current message, then closes the reader. */
internal class DeleteMessageAction(
    private val viewModel: WebmailViewModel,
    private val message: WmMessage
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo
        val result = repo.delete(message.uid, viewModel.folder)
        if (result is Success) {
            // Drop it from the current list and update the cached page.
            viewModel.inbox?.let { page ->
                val pruned = page.copy(messages = page.messages.filterNot { it.uid == message.uid })
                // The pruned copy replaces the in-memory page and is cached under the same folder
                // and page, so a later load from cache also lacks the deleted message.
                viewModel.inbox = pruned
                repo.cacheInbox(viewModel.folder, viewModel.page, pruned)
            }
            // Runs even when no inbox page is loaded.
            viewModel.closeReader()
        } else if (result is Failure) {
            viewModel.messageError = result.error.message
        }
    }
}
