package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WmSendRequest

// Coroutine body the view model launches to send a composed message.
class SendMessageCoroutine(
    private val viewModel: WebmailViewModel,
    private val to: String,
    private val subject: String,
    private val body: String,
) {
    /**
     * Clears sending after either outcome.
     */
    suspend operator fun invoke() {
        // On failure the compose fields are left as typed, so the user can retry.
        when (val result = viewModel.repo.send(WmSendRequest(to, subject, body))) {
            is Success -> {
                viewModel.composeSent = true
                viewModel.composeTo = ""
                viewModel.composeSubject = ""
                viewModel.composeBody = ""
                // Closes any open message so the reloaded folder is shown.
                viewModel.message = null
                viewModel.messageUid = null
                viewModel.loadInbox(viewModel.folder, 1) // Reload the current folder from its first page.
            }
            is Failure -> viewModel.composeError = describeOrOffline(result.error)
        }
        viewModel.sending = false
    }

    // Offline failures get a fixed explanation; other failures show the error's own message.
    private fun describeOrOffline(error: NetworkError): String =
        if (error == OfflineError) "You're offline. This message hasn't been sent and isn't waiting to go — try again once you're connected."
        else error.message
}
